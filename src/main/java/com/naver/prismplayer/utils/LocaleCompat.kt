/*
 * Maps language codes (two letters, three letters, or tags split by '_' or '-') to a Locale paired
 * with a display name and an optional variant, and converts between two- and three-letter language
 * codes. Lookups try a fixed custom table first, then a table built from the JVM's available
 * locales, and as a last step parse the input into a new Locale. All three tables are lazy, so
 * each is built once on first use.
 */
package com.naver.prismplayer.utils

import java.util.Locale

class LocaleCompat(
    val locale: Locale,
    val displayName: String = locale.getDisplayName(locale).let { displayName ->
        if (displayName.isNotEmpty()) {
            val firstChar = displayName[0]
            (if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString()) +
                displayName.substring(1)
        } else {
            displayName
        }
    },
    val variant: String? = null,
) {
    companion object {

        val thaiLocale = Locale("th", "TH")
        val hongKongLocale = Locale("zh", "HK")
        val singaporeLocale = Locale("zh", "SG")
        val spainLocale = Locale("es", "ES")
        val indonesiaLocale = Locale("in", "ID")
        val malaysiaLocale = Locale("ms", "MY")
        val vietnamLocale = Locale("vi", "VN")
        val portugalLocale = Locale("pt", "PT")
        val brazilLocale = Locale("pt", "BR")
        val turkeyLocale = Locale("tr", "TR")
        val russiaLocale = Locale("ru", "RU")

        /**
         * Keys are three-letter codes, and some keys share one Locale ("zcn" and "zho", "fre" and
         * "fra"). Reverse lookups by locale therefore return whichever of them comes first in
         * insertion order.
         */
        private val customLocaleCompatMap = lazy {
            mapOf(
                "eng" to LocaleCompat(Locale.US, "English"),
                "tha" to LocaleCompat(thaiLocale, "ไทย"),
                "twn" to LocaleCompat(Locale.TAIWAN, "中文", "繁體"),
                "kor" to LocaleCompat(Locale.KOREA, "한국어"),
                "zhk" to LocaleCompat(hongKongLocale, "中文", "香港"),
                "zcn" to LocaleCompat(Locale.CHINA, "中文", "简体"),
                "zho" to LocaleCompat(Locale.CHINA, "中文", "简体"),
                "jpn" to LocaleCompat(Locale.JAPAN, "日本語"),
                "spa" to LocaleCompat(spainLocale, "Español", "España"),
                "ind" to LocaleCompat(indonesiaLocale, "Indonesia"),
                "mys" to LocaleCompat(malaysiaLocale, "Malaysia"),
                "vie" to LocaleCompat(vietnamLocale, "Tiếng Việt"),
                "por" to LocaleCompat(portugalLocale, "Português"),
                "bra" to LocaleCompat(brazilLocale, "Português", "Brasil"),
                "tur" to LocaleCompat(turkeyLocale, "Türkçe"),
                "ita" to LocaleCompat(Locale.ITALY, "Italiano"),
                "deu" to LocaleCompat(Locale.GERMANY, "Deutsch"),
                "rus" to LocaleCompat(russiaLocale, "Русский"),
                "fre" to LocaleCompat(Locale.FRANCE, "Français"),
                "fra" to LocaleCompat(Locale.FRANCE, "Français"),
            )
        }

        /**
         * Maps each available locale's lowercased three-letter code to its language. Locales whose
         * getISO3Language throws or returns an empty code are skipped, and when two locales share
         * a code, toMap keeps the later one.
         */
        private val systemLanguageMap = lazy {
            Locale.getAvailableLocales().mapNotNull { locale ->
                runCatching { locale.getISO3Language() }.getOrNull()?.let {
                    it.lowercase().nullIfEmpty()
                }?.let { iso3Language ->
                    iso3Language to locale.language
                }
            }.toMap()
        }

        /**
         * Keys are whole language-region tags that are matched exactly, and each value is a
         * two-letter language code.
         */
        private val additionalIsoLanguageReplacements = lazy {
            mapOf(
                "ms-ind" to "in",
                "no-nob" to "nb",
                "no-nno" to "nn",
                "ak-twi" to "tw",
                "hbs-bos" to "bs",
                "hbs-hrv" to "hr",
                "hbs-srp" to "sr",
            )
        }

        @JvmStatic
        fun find(language: String?, variant: String? = null): LocaleCompat? {
            // Two-letter input is searched by locale and three-letter input by table key. Any
            // other length, or a miss, falls through to parseLocale, and a null language yields
            // null.
            return when (language?.length) {
                2 -> findEntry(language, variant)?.second

                3 -> findCustom(language)

                else -> null
            } ?: language?.let { parseLocale(it) }
        }

        private fun findEntry(language: String, variant: String?): Pair<String, LocaleCompat>? {
            if (language.isBlank()) {
                return null
            }
            val localeTag = createLocale(language, variant)
            return customLocaleCompatMap.value.asSequence()
                .find { (_, compat) ->
                    compat.locale == localeTag || (variant == null && compat.locale.language == language)
                }?.let {
                    it.key to it.value
                }
        }

        private fun findCustom(language: String): LocaleCompat? {
            if (language.isBlank()) {
                return null
            }
            // Keys are lowercase, so "KOR" and "kor" find the same entry.
            return customLocaleCompatMap.value[language.lowercase(Locale.US)]
        }

        @JvmStatic
        fun toIso3Language(iso2Language: String, variant: String? = null): String {
            return when (iso2Language.length) {
                // The custom table wins first, so "ko" gives "kor". Otherwise the first system
                // entry with that language is used, and an unmatched input or one of a different
                // length is returned unchanged.
                2 -> findEntry(iso2Language, variant)?.first
                    ?: systemLanguageMap.value.asSequence().find {
                        it.value == iso2Language
                    }?.key

                else -> null
            } ?: iso2Language
        }

        @JvmStatic
        fun toIso2Language(iso3Language: String): String {
            return when (iso3Language.length) {
                // The custom table is matched regardless of case, but systemLanguageMap only with
                // a lowercase key. If both lookups miss, the input is returned as is.
                3 -> (findCustom(iso3Language)?.locale?.language ?: systemLanguageMap.value[iso3Language])

                else -> null
            } ?: iso3Language
        }

        fun createLocale(language: String, variant: String? = null): Locale {
            // The variant is passed as Locale's country argument, so ("pt", "BR") yields the
            // Brazilian locale.
            return if (variant.isNullOrBlank()) {
                Locale(language)
            } else {
                Locale(language, variant)
            }
        }

        @JvmStatic
        fun normalizeLanguage(language: String): String {
            return when (language.length) {
                3 -> toIso2Language(language)

                else -> language
            }
        }

        private fun parseLocale(language: String): LocaleCompat? {
            return runCatching {
                // Only the first separator splits the input, for example "pt-BR" becomes
                // Locale("pt", "BR"). A leading separator gives index 0 and takes the
                // single-language branch, and runCatching turns any exception into null.
                val separatorIndex = language.indexOfFirst { it == '_' || it == '-' }
                if (separatorIndex > 0) {
                    val language2 = language.substring(0, separatorIndex)
                    val country = language.substring(separatorIndex + 1)
                    // Whole tags such as "ms-ind" are looked up before splitting into language and country
                    additionalIsoLanguageReplacements.value[language]?.let { findEntry(it, null)?.second ?: LocaleCompat(Locale(it)) } ?: LocaleCompat(
                        Locale(
                            language2,
                            country
                        )
                    )
                } else {
                    LocaleCompat(Locale(language))
                }
            }.getOrNull()
        }
    }
}
