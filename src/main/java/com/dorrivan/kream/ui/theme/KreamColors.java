package com.dorrivan.kream.ui.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Shared Compose palette. Each field holds the packed value that ColorKt.Color returns, not the
 * ARGB literal, so use it where a Compose Color is expected, not an Android int colour.
 */
@StabilityInferred(parameters = 1)
public final class KreamColors {
	public static final int Version = 0;

	@NotNull
	public static final KreamColors Instance = new KreamColors();

	/**
	 * Each literal reads as 0xAARRGGBB. The long overload keeps only the low 32 bits. Example:
	 * 4280427042L = 0xFF222222, opaque.
	 */
	public static final long paletteColor1 = ColorKt.Color(4278584838L);

	public static final long paletteColor2 = ColorKt.Color(4279308561L);

	public static final long paletteColor3 = ColorKt.Color(4280427042L);

	/**
	 * A plain int literal stays below 0x80000000, so its alpha byte is under 0x80 and the colour
	 * is translucent. Example: 153231906 = 0x09222222, the RGB of paletteColor3 at alpha 9 of 255.
	 */
	public static final long paletteColor4 = ColorKt.Color(153231906);

	/**
	 * 170009122 = 0x0A222222. From paletteColor4 to paletteColor19, alpha rises in declaration
	 * order over the same 0x222222 RGB.
	 */
	public static final long paletteColor5 = ColorKt.Color(170009122);

	public static final long paletteColor6 = ColorKt.Color(220340770);

	public static final long paletteColor7 = ColorKt.Color(337781282);

	public static final long paletteColor8 = ColorKt.Color(421667362);

	public static final long paletteColor9 = ColorKt.Color(438444578);

	public static final long paletteColor10 = ColorKt.Color(639771170);

	public static final long paletteColor11 = ColorKt.Color(857874978);

	public static final long paletteColor12 = ColorKt.Color(1277305378);

	public static final long paletteColor13 = ColorKt.Color(1294082594);

	public static final long paletteColor14 = ColorKt.Color(1713512994);

	/**
	 * 2149720610L = 0x80222222. Alpha 0x80 or more pushes the value past Int.MAX_VALUE, so from
	 * here the L suffix is required; without it the literal does not compile.
	 */
	public static final long paletteColor15 = ColorKt.Color(2149720610L);

	public static final long paletteColor16 = ColorKt.Color(2585928226L);

	public static final long paletteColor17 = ColorKt.Color(2988581410L);

	public static final long paletteColor18 = ColorKt.Color(3424789026L);

	/**
	 * 3860996642L = 0xE6222222, the most opaque step of the 0x222222 run.
	 */
	public static final long paletteColor19 = ColorKt.Color(3860996642L);

	public static final long paletteColor20 = ColorKt.Color(4281019179L);

	public static final long paletteColor21 = ColorKt.Color(4281545523L);

	public static final long paletteColor22 = ColorKt.Color(4282269246L);

	public static final long paletteColor23 = ColorKt.Color(4283321934L);

	public static final long paletteColor24 = ColorKt.Color(4284900966L);

	public static final long paletteColor25 = ColorKt.Color(4284770934L);

	public static final long paletteColor26 = ColorKt.Color(4286085240L);

	public static final long paletteColor27 = ColorKt.Color(4287664272L);

	public static final long paletteColor28 = ColorKt.Color(4288190616L);

	public static final long paletteColor29 = ColorKt.Color(3651840682L);

	/**
	 * 4290493371L = 0xFFBBBBBB. paletteColor31 below, 1723579323 = 0x66BBBBBB, is the same RGB at
	 * alpha 0x66.
	 */
	public static final long paletteColor30 = ColorKt.Color(4290493371L);

	public static final long paletteColor31 = ColorKt.Color(1723579323);

	public static final long paletteColor32 = ColorKt.Color(4290559164L);

	public static final long paletteColor33 = ColorKt.Color(4292072403L);

	/**
	 * 349426643 = 0x14D3D3D3, the RGB of paletteColor33 at alpha 0x14. paletteColor35, 2161365971L
	 * = 0x80D3D3D3, is the same RGB at alpha 0x80.
	 */
	public static final long paletteColor34 = ColorKt.Color(349426643);

	public static final long paletteColor35 = ColorKt.Color(2161365971L);

	public static final long paletteColor36 = ColorKt.Color(4292467161L);

	public static final long paletteColor37 = ColorKt.Color(2162418659L);

	public static final long paletteColor38 = ColorKt.Color(4293190884L);

	public static final long paletteColor39 = ColorKt.Color(4293651435L);

	public static final long paletteColor40 = ColorKt.Color(4293980400L);

	/**
	 * 3438342384L = 0xCCF0F0F0, the RGB of paletteColor40 at alpha 0xCC. paletteColor42 is the
	 * same RGB at 0xE6.
	 */
	public static final long paletteColor41 = ColorKt.Color(3438342384L);

	public static final long paletteColor42 = ColorKt.Color(3874550000L);

	public static final long paletteColor43 = ColorKt.Color(4294046193L);

	public static final long paletteColor44 = ColorKt.Color(4294111986L);

	public static final long paletteColor45 = ColorKt.Color(4294243572L);

	public static final long paletteColor46 = ColorKt.Color(4294375158L);

	public static final long paletteColor47 = ColorKt.Color(4294506744L);

	public static final long paletteColor48 = ColorKt.Color(4294572537L);

	public static final long paletteColor49 = ColorKt.Color(4294638330L);

	public static final long paletteColor50 = ColorKt.Color(4294704123L);

	/**
	 * 4210818043L = 0xFAFBFEFB, the RGB of paletteColor50 at alpha 0xFA.
	 */
	public static final long paletteColor51 = ColorKt.Color(4210818043L);

	public static final long paletteColor52 = ColorKt.Color(4294769916L);

	/**
	 * 4278190080L = 0xFF000000: opaque, with every colour channel zero. paletteColor54 to
	 * paletteColor66 keep zero RGB and vary only alpha, from 0x0A (167772160) up to 0xDE
	 * (3724541952L).
	 */
	public static final long paletteColor53 = ColorKt.Color(4278190080L);

	public static final long paletteColor54 = ColorKt.Color(167772160);

	public static final long paletteColor55 = ColorKt.Color(184549376);

	public static final long paletteColor56 = ColorKt.Color(201326592);

	public static final long paletteColor57 = ColorKt.Color(285212672);

	public static final long paletteColor58 = ColorKt.Color(335544320);

	public static final long paletteColor59 = ColorKt.Color(419430400);

	public static final long paletteColor60 = ColorKt.Color(637534208);

	public static final long paletteColor61 = ColorKt.Color(855638016);

	public static final long paletteColor62 = ColorKt.Color(1291845632);

	public static final long paletteColor63 = ColorKt.Color(1711276032);

	/**
	 * 2147483648L = 0x80000000, which is Int.MAX_VALUE + 1. It is the first value in the zero-RGB
	 * run that needs the L suffix.
	 */
	public static final long paletteColor64 = ColorKt.Color(2147483648L);

	public static final long paletteColor65 = ColorKt.Color(2583691264L);

	public static final long paletteColor66 = ColorKt.Color(3724541952L);

	/**
	 * 4294967295L = 0xFFFFFFFF, every channel at maximum. paletteColor68 to paletteColor82 keep
	 * RGB 0xFFFFFF and vary alpha, from 184549375 = 0x0AFFFFFF up to 3875536895L = 0xE6FFFFFF.
	 */
	public static final long paletteColor67 = ColorKt.Color(4294967295L);

	public static final long paletteColor68 = ColorKt.Color(184549375);

	public static final long paletteColor69 = ColorKt.Color(201326591);

	public static final long paletteColor70 = ColorKt.Color(218103807);

	public static final long paletteColor71 = ColorKt.Color(301989887);

	public static final long paletteColor72 = ColorKt.Color(352321535);

	public static final long paletteColor73 = ColorKt.Color(654311423);

	public static final long paletteColor74 = ColorKt.Color(872415231);

	public static final long paletteColor75 = ColorKt.Color(1308622847);

	public static final long paletteColor76 = ColorKt.Color(1728053247);

	public static final long paletteColor77 = ColorKt.Color(2164260863L);

	public static final long paletteColor78 = ColorKt.Color(2600468479L);

	public static final long paletteColor79 = ColorKt.Color(3019898879L);

	public static final long paletteColor80 = ColorKt.Color(3439329279L);

	public static final long paletteColor81 = ColorKt.Color(3741319167L);

	public static final long paletteColor82 = ColorKt.Color(3875536895L);

	public static final long paletteColor83 = ColorKt.Color(4292633678L);

	public static final long paletteColor84 = ColorKt.Color(4293265185L);

	public static final long paletteColor85 = ColorKt.Color(4293356886L);

	/**
	 * 216493398 = 0x0CE76D56, the RGB of paletteColor85 at alpha 0x0C.
	 */
	public static final long paletteColor86 = ColorKt.Color(216493398);

	public static final long paletteColor87 = ColorKt.Color(4293553758L);

	/**
	 * 2162847326L = 0x80EA6D5E, the RGB of paletteColor87 at alpha 0x80.
	 */
	public static final long paletteColor88 = ColorKt.Color(2162847326L);

	public static final long paletteColor89 = ColorKt.Color(4293878355L);

	public static final long paletteColor90 = ColorKt.Color(4294006598L);

	public static final long paletteColor91 = ColorKt.Color(4294796375L);

	public static final long paletteColor92 = ColorKt.Color(4294899702L);

	public static final long paletteColor93 = ColorKt.Color(4293880434L);

	/**
	 * 1307533907 = 0x4DEF6353, the RGB of paletteColor89 at alpha 0x4D.
	 */
	public static final long paletteColor94 = ColorKt.Color(1307533907);

	public static final long paletteColor95 = ColorKt.Color(4293890573L);

	public static final long paletteColor96 = ColorKt.Color(4294931712L);

	public static final long paletteColor97 = ColorKt.Color(4294936612L);

	/**
	 * 218073124 = 0x0CFF8724, the RGB of paletteColor97 at alpha 0x0C.
	 */
	public static final long paletteColor98 = ColorKt.Color(218073124);

	public static final long paletteColor99 = ColorKt.Color(4280284033L);

	public static final long paletteColor100 = ColorKt.Color(4281447534L);

	public static final long paletteColor101 = ColorKt.Color(4281770344L);

	public static final long paletteColor102 = ColorKt.Color(4282495353L);

	public static final long paletteColor103 = ColorKt.Color(4282497401L);

	public static final long paletteColor104 = ColorKt.Color(4283236189L);

	public static final long paletteColor105 = ColorKt.Color(4282954105L);

	/**
	 * 206090617 = 0x0C48B179, the RGB of paletteColor105 at alpha 0x0C.
	 */
	public static final long paletteColor106 = ColorKt.Color(206090617);

	public static final long paletteColor107 = ColorKt.Color(4282690163L);

	public static final long paletteColor108 = ColorKt.Color(206748547);

	public static final long paletteColor109 = ColorKt.Color(4284138577L);

	public static final long paletteColor110 = ColorKt.Color(4294113782L);

	public static final long paletteColor111 = ColorKt.Color(4280124902L);

	public static final long paletteColor112 = ColorKt.Color(4280649956L);

	public static final long paletteColor113 = ColorKt.Color(4286345966L);

	public static final long paletteColor114 = ColorKt.Color(4294045951L);

	/**
	 * Color(0) is 0x00000000. Alpha is zero, so it is fully transparent whatever the RGB, and its
	 * packed value is 0 as well.
	 */
	public static final long paletteColor115 = ColorKt.Color(0);

	/**
	 * Each getter returns the static field of the same number. Getters are looked up by name, so
	 * their order carries no meaning; 25 comes before 24 and 52 before 51.
	 */
	public final long getPaletteColor1() {
		return paletteColor1;
	}

	public final long getPaletteColor2() {
		return paletteColor2;
	}

	public final long getPaletteColor3() {
		return paletteColor3;
	}

	public final long getPaletteColor4() {
		return paletteColor4;
	}

	public final long getPaletteColor5() {
		return paletteColor5;
	}

	public final long getPaletteColor6() {
		return paletteColor6;
	}

	public final long getPaletteColor7() {
		return paletteColor7;
	}

	public final long getPaletteColor8() {
		return paletteColor8;
	}

	public final long getPaletteColor9() {
		return paletteColor9;
	}

	public final long getPaletteColor10() {
		return paletteColor10;
	}

	public final long getPaletteColor11() {
		return paletteColor11;
	}

	public final long getPaletteColor12() {
		return paletteColor12;
	}

	public final long getPaletteColor13() {
		return paletteColor13;
	}

	public final long getPaletteColor14() {
		return paletteColor14;
	}

	public final long getPaletteColor15() {
		return paletteColor15;
	}

	public final long getPaletteColor16() {
		return paletteColor16;
	}

	public final long getPaletteColor17() {
		return paletteColor17;
	}

	public final long getPaletteColor18() {
		return paletteColor18;
	}

	public final long getPaletteColor19() {
		return paletteColor19;
	}

	public final long getPaletteColor20() {
		return paletteColor20;
	}

	public final long getPaletteColor21() {
		return paletteColor21;
	}

	public final long getPaletteColor22() {
		return paletteColor22;
	}

	public final long getPaletteColor23() {
		return paletteColor23;
	}

	public final long getPaletteColor25() {
		return paletteColor25;
	}

	public final long getPaletteColor24() {
		return paletteColor24;
	}

	public final long getPaletteColor26() {
		return paletteColor26;
	}

	public final long getPaletteColor27() {
		return paletteColor27;
	}

	public final long getPaletteColor28() {
		return paletteColor28;
	}

	public final long getPaletteColor29() {
		return paletteColor29;
	}

	public final long getPaletteColor30() {
		return paletteColor30;
	}

	public final long getPaletteColor31() {
		return paletteColor31;
	}

	public final long getPaletteColor32() {
		return paletteColor32;
	}

	public final long getPaletteColor33() {
		return paletteColor33;
	}

	public final long getPaletteColor34() {
		return paletteColor34;
	}

	public final long getPaletteColor35() {
		return paletteColor35;
	}

	public final long getPaletteColor36() {
		return paletteColor36;
	}

	public final long getPaletteColor37() {
		return paletteColor37;
	}

	public final long getPaletteColor38() {
		return paletteColor38;
	}

	public final long getPaletteColor39() {
		return paletteColor39;
	}

	public final long getPaletteColor40() {
		return paletteColor40;
	}

	public final long getPaletteColor41() {
		return paletteColor41;
	}

	public final long getPaletteColor42() {
		return paletteColor42;
	}

	public final long getPaletteColor43() {
		return paletteColor43;
	}

	public final long getPaletteColor44() {
		return paletteColor44;
	}

	public final long getPaletteColor45() {
		return paletteColor45;
	}

	public final long getPaletteColor46() {
		return paletteColor46;
	}

	public final long getPaletteColor47() {
		return paletteColor47;
	}

	public final long getPaletteColor48() {
		return paletteColor48;
	}

	public final long getPaletteColor49() {
		return paletteColor49;
	}

	public final long getPaletteColor50() {
		return paletteColor50;
	}

	public final long getPaletteColor52() {
		return paletteColor52;
	}

	public final long getPaletteColor51() {
		return paletteColor51;
	}

	public final long getPaletteColor53() {
		return paletteColor53;
	}

	public final long getPaletteColor54() {
		return paletteColor54;
	}

	public final long getPaletteColor55() {
		return paletteColor55;
	}

	public final long getPaletteColor56() {
		return paletteColor56;
	}

	public final long getPaletteColor57() {
		return paletteColor57;
	}

	public final long getPaletteColor58() {
		return paletteColor58;
	}

	public final long getPaletteColor59() {
		return paletteColor59;
	}

	public final long getPaletteColor60() {
		return paletteColor60;
	}

	public final long getPaletteColor61() {
		return paletteColor61;
	}

	public final long getPaletteColor62() {
		return paletteColor62;
	}

	public final long getPaletteColor63() {
		return paletteColor63;
	}

	public final long getPaletteColor64() {
		return paletteColor64;
	}

	public final long getPaletteColor65() {
		return paletteColor65;
	}

	public final long getPaletteColor66() {
		return paletteColor66;
	}

	public final long getPaletteColor67() {
		return paletteColor67;
	}

	public final long getPaletteColor68() {
		return paletteColor68;
	}

	public final long getPaletteColor69() {
		return paletteColor69;
	}

	public final long getPaletteColor70() {
		return paletteColor70;
	}

	public final long getPaletteColor71() {
		return paletteColor71;
	}

	public final long getPaletteColor72() {
		return paletteColor72;
	}

	public final long getPaletteColor73() {
		return paletteColor73;
	}

	public final long getPaletteColor74() {
		return paletteColor74;
	}

	public final long getPaletteColor75() {
		return paletteColor75;
	}

	public final long getPaletteColor76() {
		return paletteColor76;
	}

	public final long getPaletteColor77() {
		return paletteColor77;
	}

	public final long getPaletteColor78() {
		return paletteColor78;
	}

	public final long getPaletteColor79() {
		return paletteColor79;
	}

	public final long getPaletteColor80() {
		return paletteColor80;
	}

	public final long getPaletteColor81() {
		return paletteColor81;
	}

	public final long getPaletteColor82() {
		return paletteColor82;
	}

	public final long getPaletteColor83() {
		return paletteColor83;
	}

	public final long getPaletteColor84() {
		return paletteColor84;
	}

	public final long getPaletteColor85() {
		return paletteColor85;
	}

	public final long getPaletteColor86() {
		return paletteColor86;
	}

	public final long getPaletteColor87() {
		return paletteColor87;
	}

	public final long getPaletteColor88() {
		return paletteColor88;
	}

	public final long getPaletteColor89() {
		return paletteColor89;
	}

	public final long getPaletteColor90() {
		return paletteColor90;
	}

	public final long getPaletteColor91() {
		return paletteColor91;
	}

	public final long getPaletteColor92() {
		return paletteColor92;
	}

	public final long getPaletteColor93() {
		return paletteColor93;
	}

	public final long getPaletteColor94() {
		return paletteColor94;
	}

	public final long getPaletteColor95() {
		return paletteColor95;
	}

	public final long getPaletteColor96() {
		return paletteColor96;
	}

	public final long getPaletteColor97() {
		return paletteColor97;
	}

	public final long getPaletteColor98() {
		return paletteColor98;
	}

	public final long getPaletteColor99() {
		return paletteColor99;
	}

	public final long getPaletteColor100() {
		return paletteColor100;
	}

	public final long getPaletteColor101() {
		return paletteColor101;
	}

	public final long getPaletteColor102() {
		return paletteColor102;
	}

	public final long getPaletteColor103() {
		return paletteColor103;
	}

	public final long getPaletteColor104() {
		return paletteColor104;
	}

	public final long getPaletteColor105() {
		return paletteColor105;
	}

	public final long getPaletteColor106() {
		return paletteColor106;
	}

	public final long getPaletteColor107() {
		return paletteColor107;
	}

	public final long getPaletteColor108() {
		return paletteColor108;
	}

	public final long getPaletteColor109() {
		return paletteColor109;
	}

	public final long getPaletteColor110() {
		return paletteColor110;
	}

	public final long getPaletteColor111() {
		return paletteColor111;
	}

	public final long getPaletteColor112() {
		return paletteColor112;
	}

	public final long getPaletteColor113() {
		return paletteColor113;
	}

	public final long getPaletteColor114() {
		return paletteColor114;
	}

	public final long getPaletteColor115() {
		return paletteColor115;
	}
}
