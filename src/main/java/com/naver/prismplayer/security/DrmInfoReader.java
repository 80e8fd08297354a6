/*
 * Reads a snapshot of the device's Widevine DRM properties into a WidevineDrmInfo. queryDrmInfo
 * returns null when the scheme is unsupported or a MediaDrm cannot be created. Otherwise it opens
 * and closes one test session, reads the properties through readDrmInfo, and releases the MediaDrm
 * in a finally block. Each property read catches its own failure and returns a default, so one
 * unsupported property never aborts the whole read. The $default variants substitute "<unknown>"
 * as that default when bit 2 of mask is set.
 */
package com.naver.prismplayer.security;

import android.media.MediaDrm;
import android.util.Base64;

import com.naver.prismplayer.ProtectionSystem;

import java.util.UUID;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DrmInfoReader {
   @NotNull
   public static final UUID widevineUuid = ProtectionSystem.WIDEVINE.toUUID();

   public static final WidevineDrmInfo getDrmInfo() {
      return queryDrmInfo();
   }

   public static final String getStringProperty(String name, MediaDrm drm, String defaultValue) {
      try {
         return drm.getPropertyString(name);
      } catch (Throwable e) {
         return defaultValue;
      }
   }

   /**
    * Bit 2 of mask replaces defaultValue with "<unknown>"; with mask 0 the passed default,
    * including null, is kept.
    */
   public static String getStringProperty$default(String name, MediaDrm drm, String defaultValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultValue = "<unknown>";
      }

      return getStringProperty(name, drm, defaultValue);
   }

   public static final String getBase64Property(String name, MediaDrm drm, String defaultValue) {
      try {
         // Flag 2 is Base64.NO_WRAP, so the encoded value carries no line breaks.
         return Base64.encodeToString(drm.getPropertyByteArray(name), 2);
      } catch (Throwable e) {
         return defaultValue;
      }
   }

   public static String getBase64Property$default(String name, MediaDrm drm, String defaultValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultValue = "<unknown>";
      }

      return getBase64Property(name, drm, defaultValue);
   }

   /**
    * Every string and Base64 read here passes mask 2, so a property that cannot be read shows as
    * "<unknown>". The two session counts are read with default "0" and parsed instead; an
    * unreadable or non-numeric value gives 0.
    */
   public static final WidevineDrmInfo readDrmInfo(MediaDrm drm) {
      String vendor = getStringProperty$default("vendor", drm, null, 2, null);
      String version = getStringProperty$default("version", drm, null, 2, null);
      String description = getStringProperty$default("description", drm, null, 2, null);
      String algorithms = getStringProperty$default("algorithms", drm, null, 2, null);
      // When the property cannot be read, "<unknown>" reaches parseSecurityLevel and yields -1.
      int securityLevel = parseSecurityLevel(getStringProperty$default("securityLevel", drm, null, 2, null));
      String systemId = getStringProperty$default("systemId", drm, null, 2, null);
      String privacyMode = getStringProperty$default("privacyMode", drm, null, 2, null);
      String sessionSharing = getStringProperty$default("sessionSharing", drm, null, 2, null);
      String usageReportingSupport = getStringProperty$default("usageReportingSupport", drm, null, 2, null);
      String appId = getStringProperty$default("appId", drm, null, 2, null);
      String origin = getStringProperty$default("origin", drm, null, 2, null);
      String hdcpLevel = getStringProperty$default("hdcpLevel", drm, null, 2, null);
      String maxHdcpLevel = getStringProperty$default("maxHdcpLevel", drm, null, 2, null);
      Integer parsed = StringsKt.toIntOrNull(getStringProperty("maxNumberOfSessions", drm, "0"));
      int maxNumberOfSessions = parsed != null ? parsed : 0;
      parsed = StringsKt.toIntOrNull(getStringProperty("numberOfOpenSessions", drm, "0"));
      int numberOfOpenSessions = parsed != null ? parsed : 0;
      String deviceUniqueId = getBase64Property$default("deviceUniqueId", drm, null, 2, null);
      String provisioningUniqueId = getBase64Property$default("provisioningUniqueId", drm, null, 2, null);
      return new WidevineDrmInfo(vendor, version, description, algorithms, securityLevel, systemId, privacyMode, sessionSharing, usageReportingSupport, appId, origin, hdcpLevel, maxHdcpLevel, maxNumberOfSessions, numberOfOpenSessions, deviceUniqueId, provisioningUniqueId, getBase64Property$default("serviceCertificate", drm, null, 2, null));
   }

   public static final WidevineDrmInfo queryDrmInfo() {
      UUID uuid = widevineUuid;
      if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
         return null;
      }

      MediaDrm drm;
      try {
         drm = new MediaDrm(uuid);
      } catch (Throwable e) {
         drm = null;
      }

      if (drm == null) {
         return null;
      }

      try {
         drm.closeSession(drm.openSession());
      } catch (Throwable e) {
         // a failed session test does not stop the properties from being read
      }

      // The finally releases the MediaDrm whether readDrmInfo returns or throws.
      try {
         return readDrmInfo(drm);
      } finally {
         drm.release();
      }
   }

   /**
    * Maps "L1", "L2" and "L3" to 1, 2 and 3, and any other string to -1. The switch on hashCode is
    * followed by equals, so only those exact strings match.
    */
   public static final int parseSecurityLevel(@NotNull String value) {
      byte level = -1;
      switch(value.hashCode()) {
         case 2405:
            if (value.equals("L1")) {
               level = 1;
            }
            break;
         case 2406:
            if (value.equals("L2")) {
               level = 2;
            }
            break;
         case 2407:
            if (value.equals("L3")) {
               level = 3;
            }
      }

      return level;
   }
}
