package cronet;

public final class R {

  public static final class attr {
    public static int attr_7f040032 = 2130968626;
    public static int attr_7f0400a2 = 2130968738;
    public static int attr_7f0400e4 = 2130968804;
    public static int attr_7f040130 = 2130968880;
    public static int attr_7f040160 = 2130968928;
    public static int attr_7f040224 = 2130969124;
    public static int attr_7f040226 = 2130969126;
    public static int attr_7f040227 = 2130969127;
    public static int attr_7f040228 = 2130969128;
    public static int attr_7f040229 = 2130969129;
    public static int attr_7f04022a = 2130969130;
    public static int attr_7f04022b = 2130969131;
    public static int attr_7f04022e = 2130969134;
    public static int attr_7f04022f = 2130969135;
    public static int attr_7f040230 = 2130969136;
    public static int attr_7f04025e = 2130969182;
    public static int attr_7f04025f = 2130969183;
    public static int attr_7f040296 = 2130969238;
    public static int attr_7f0402a5 = 2130969253;
    public static int attr_7f0402a6 = 2130969254;
    public static int attr_7f0402a7 = 2130969255;
    public static int attr_7f0402d8 = 2130969304;
    public static int attr_7f0402e2 = 2130969314;
    public static int attr_7f0402e3 = 2130969315;
    public static int attr_7f040400 = 2130969600;
    public static int attr_7f04046d = 2130969709;
    public static int attr_7f040536 = 2130969910;
  }

  public static final class color {
    public static int color_7f060092 = 2131099794;
    public static int color_7f060093 = 2131099795;
    public static int color_7f060094 = 2131099796;
    public static int color_7f060095 = 2131099797;
    public static int color_7f060096 = 2131099798;
    public static int color_7f060097 = 2131099799;
    public static int color_7f060098 = 2131099800;
    public static int color_7f060099 = 2131099801;
    public static int color_7f06009a = 2131099802;
    public static int color_7f06009b = 2131099803;
    public static int color_7f06009c = 2131099804;
    public static int color_7f060384 = 2131100548;
    public static int color_7f060385 = 2131100549;
    public static int color_7f0603a2 = 2131100578;
    public static int color_7f0603a4 = 2131100580;
  }

  public static final class dimen {
    public static int dimen_7f070084 = 2131165316;
    public static int dimen_7f070085 = 2131165317;
    public static int dimen_7f070086 = 2131165318;
    public static int dimen_7f070087 = 2131165319;
    public static int dimen_7f070088 = 2131165320;
    public static int dimen_7f070089 = 2131165321;
    public static int dimen_7f07008a = 2131165322;
    public static int dimen_7f070348 = 2131166024;
    public static int dimen_7f070349 = 2131166025;
    public static int dimen_7f07034a = 2131166026;
    public static int dimen_7f07034b = 2131166027;
    public static int dimen_7f07034c = 2131166028;
    public static int dimen_7f07034d = 2131166029;
    public static int dimen_7f07034e = 2131166030;
    public static int dimen_7f07034f = 2131166031;
    public static int dimen_7f070350 = 2131166032;
    public static int dimen_7f070351 = 2131166033;
    public static int dimen_7f070352 = 2131166034;
    public static int dimen_7f070353 = 2131166035;
    public static int dimen_7f070354 = 2131166036;
    public static int dimen_7f070355 = 2131166037;
    public static int dimen_7f070356 = 2131166038;
  }

  public static final class drawable {
    public static int drawable_7f080158 = 2131231064;
    public static int drawable_7f080159 = 2131231065;
    public static int drawable_7f08015a = 2131231066;
    public static int drawable_7f08015b = 2131231067;
    public static int drawable_7f08015c = 2131231068;
    public static int drawable_7f08015d = 2131231069;
    public static int drawable_7f08015e = 2131231070;
    public static int drawable_7f08015f = 2131231071;
    public static int drawable_7f080160 = 2131231072;
    public static int drawable_7f080161 = 2131231073;
    public static int drawable_7f080162 = 2131231074;
    public static int drawable_7f080163 = 2131231075;
    public static int drawable_7f080164 = 2131231076;
    public static int drawable_7f080165 = 2131231077;
    public static int drawable_7f080166 = 2131231078;
    public static int drawable_7f080167 = 2131231079;
    public static int drawable_7f080168 = 2131231080;
    public static int drawable_7f080169 = 2131231081;
    public static int drawable_7f08016a = 2131231082;
    public static int drawable_7f08018f = 2131231119;
    public static int drawable_7f080190 = 2131231120;
    public static int drawable_7f08027e = 2131231358;
    public static int drawable_7f08027f = 2131231359;
    public static int drawable_7f080280 = 2131231360;
    public static int drawable_7f080281 = 2131231361;
    public static int drawable_7f080282 = 2131231362;
    public static int drawable_7f080283 = 2131231363;
    public static int drawable_7f080284 = 2131231364;
    public static int drawable_7f080285 = 2131231365;
    public static int drawable_7f080287 = 2131231367;
    public static int drawable_7f080288 = 2131231368;
    public static int drawable_7f080289 = 2131231369;
    public static int drawable_7f08028a = 2131231370;
  }

  public static final class id {
    public static int id_7f0a000f = 2131361807;
    public static int id_7f0a0010 = 2131361808;
    public static int id_7f0a0011 = 2131361809;
    public static int id_7f0a0012 = 2131361810;
    public static int id_7f0a0013 = 2131361811;
    public static int id_7f0a0014 = 2131361812;
    public static int id_7f0a0015 = 2131361813;
    public static int id_7f0a0016 = 2131361814;
    public static int id_7f0a0017 = 2131361815;
    public static int id_7f0a0018 = 2131361816;
    public static int id_7f0a0019 = 2131361817;
    public static int id_7f0a001a = 2131361818;
    public static int id_7f0a001b = 2131361819;
    public static int id_7f0a001c = 2131361820;
    public static int id_7f0a001d = 2131361821;
    public static int id_7f0a001e = 2131361822;
    public static int id_7f0a001f = 2131361823;
    public static int id_7f0a0020 = 2131361824;
    public static int id_7f0a0021 = 2131361825;
    public static int id_7f0a0022 = 2131361826;
    public static int id_7f0a0023 = 2131361827;
    public static int id_7f0a0024 = 2131361828;
    public static int id_7f0a0025 = 2131361829;
    public static int id_7f0a0026 = 2131361830;
    public static int id_7f0a0027 = 2131361831;
    public static int id_7f0a0028 = 2131361832;
    public static int id_7f0a0029 = 2131361833;
    public static int id_7f0a002a = 2131361834;
    public static int id_7f0a002b = 2131361835;
    public static int id_7f0a002c = 2131361836;
    public static int id_7f0a002d = 2131361837;
    public static int id_7f0a002e = 2131361838;
    public static int id_7f0a002f = 2131361839;
    public static int id_7f0a0074 = 2131361908;
    public static int id_7f0a007d = 2131361917;
    public static int id_7f0a0090 = 2131361936;
    public static int id_7f0a00f8 = 2131362040;
    public static int id_7f0a00fb = 2131362043;
    public static int id_7f0a010d = 2131362061;
    public static int id_7f0a010e = 2131362062;
    public static int id_7f0a0131 = 2131362097;
    public static int id_7f0a0133 = 2131362099;
    public static int id_7f0a0151 = 2131362129;
    public static int id_7f0a0152 = 2131362130;
    public static int id_7f0a01cc = 2131362252;
    public static int id_7f0a0295 = 2131362453;
    public static int id_7f0a02c0 = 2131362496;
    public static int id_7f0a0309 = 2131362569;
    public static int id_7f0a0356 = 2131362646;
    public static int id_7f0a0382 = 2131362690;
    public static int id_7f0a0383 = 2131362691;
    public static int id_7f0a0384 = 2131362692;
    public static int id_7f0a03aa = 2131362730;
    public static int id_7f0a03bf = 2131362751;
    public static int id_7f0a03d9 = 2131362777;
    public static int id_7f0a03de = 2131362782;
    public static int id_7f0a03e4 = 2131362788;
    public static int id_7f0a03e5 = 2131362789;
    public static int id_7f0a049f = 2131362975;
    public static int id_7f0a04a0 = 2131362976;
    public static int id_7f0a04ab = 2131362987;
    public static int id_7f0a04ac = 2131362988;
    public static int id_7f0a04ad = 2131362989;
    public static int id_7f0a058f = 2131363215;
    public static int id_7f0a0592 = 2131363218;
    public static int id_7f0a0593 = 2131363219;
    public static int id_7f0a0646 = 2131363398;
    public static int id_7f0a0647 = 2131363399;
    public static int id_7f0a0679 = 2131363449;
    public static int id_7f0a067a = 2131363450;
    public static int id_7f0a067b = 2131363451;
    public static int id_7f0a067c = 2131363452;
    public static int id_7f0a0680 = 2131363456;
    public static int id_7f0a0682 = 2131363458;
    public static int id_7f0a0683 = 2131363459;
    public static int id_7f0a0684 = 2131363460;
    public static int id_7f0a068f = 2131363471;
    public static int id_7f0a0690 = 2131363472;
    public static int id_7f0a06a9 = 2131363497;
    public static int id_7f0a06ac = 2131363500;
    public static int id_7f0a06bf = 2131363519;
    public static int id_7f0a072d = 2131363629;
  }

  public static final class integer {
    public static int integer_7f0b000a = 2131427338;
    public static int integer_7f0b0046 = 2131427398;
  }

  public static final class layout {
    public static int layout_7f0d0097 = 2131558551;
    public static int layout_7f0d0173 = 2131558771;
    public static int layout_7f0d0174 = 2131558772;
    public static int layout_7f0d0183 = 2131558787;
    public static int layout_7f0d0184 = 2131558788;
    public static int layout_7f0d0188 = 2131558792;
    public static int layout_7f0d0189 = 2131558793;
  }

  public static final class plurals {
    public static int plurals_7f130002 = 2131951618;
  }

  public static final class string {
    public static int string_7f140000 = 2132017152;
    public static int string_7f1400e6 = 2132017382;
    public static int string_7f1400e7 = 2132017383;
    public static int string_7f1400e8 = 2132017384;
    public static int string_7f1400e9 = 2132017385;
    public static int string_7f1400ea = 2132017386;
    public static int string_7f1400eb = 2132017387;
    public static int string_7f1400ec = 2132017388;
    public static int string_7f1400ed = 2132017389;
    public static int string_7f1400ee = 2132017390;
    public static int string_7f1400ef = 2132017391;
    public static int string_7f1400f0 = 2132017392;
    public static int string_7f1400f1 = 2132017393;
    public static int string_7f1400f2 = 2132017394;
    public static int string_7f1400f3 = 2132017395;
    public static int string_7f1400f4 = 2132017396;
    public static int string_7f1400f5 = 2132017397;
    public static int string_7f1400f7 = 2132017399;
    public static int string_7f1400f8 = 2132017400;
    public static int string_7f14047e = 2132018302;
  }

  public static final class style {
    public static int style_7f1502d0 = 2132083408;
    public static int style_7f1502d1 = 2132083409;
    public static int style_7f1502d3 = 2132083411;
    public static int style_7f1502d6 = 2132083414;
    public static int style_7f1502d8 = 2132083416;
    public static int style_7f150455 = 2132083797;
    public static int style_7f150456 = 2132083798;
    public static int style_7f150585 = 2132084101;
  }

  public static final class styleable {
    public static int[] styleable_7f040032 = {16843173, 16843551, 16844359, 2130968626, 2130969239};
    public static int styleable_7f040032_0;
    public static int styleable_7f040032_1 = 1;
    public static int styleable_7f040032_2 = 2;
    public static int styleable_7f040032_3 = 3;
    public static int styleable_7f040032_4 = 4;

    public static int[] styleable_7f040296 = {2130969238, 2130969709};
    public static int styleable_7f040296_0;
    public static int styleable_7f040296_1 = 1;

    public static int[] styleable_7f0402a5 = {16842931, 2130969253, 2130969254, 2130969255, 2130969304,
        2130969314, 2130969315};
    public static int styleable_7f0402a5_0;
    public static int styleable_7f0402a5_1 = 1;
    public static int styleable_7f0402a5_2 = 2;
    public static int styleable_7f0402a5_3 = 3;
    public static int styleable_7f0402a5_4 = 4;
    public static int styleable_7f0402a5_5 = 5;
    public static int styleable_7f0402a5_6 = 6;

    public static int[] styleable_7f040226 = {2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
        2130969131, 2130969132};
    public static int styleable_7f040226_0;
    public static int styleable_7f040226_1 = 1;
    public static int styleable_7f040226_2 = 2;
    public static int styleable_7f040226_3 = 3;
    public static int styleable_7f040226_4 = 4;
    public static int styleable_7f040226_5 = 5;
    public static int styleable_7f040226_6 = 6;

    public static int[] styleable_7f040224 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969124,
        2130969134, 2130969135, 2130969136, 2130969910};
    public static int styleable_7f040224_0;
    public static int styleable_7f040224_1 = 1;
    public static int styleable_7f040224_2 = 2;
    public static int styleable_7f040224_3 = 3;
    public static int styleable_7f040224_4 = 4;
    public static int styleable_7f040224_5 = 5;
    public static int styleable_7f040224_6 = 6;
    public static int styleable_7f040224_7 = 7;
    public static int styleable_7f040224_8 = 8;
    public static int styleable_7f040224_9 = 9;

    public static int[] styleable_0101019d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int styleable_0101019d_0;
    public static int styleable_0101019d_1 = 1;
    public static int styleable_0101019d_2 = 2;
    public static int styleable_0101019d_3 = 3;
    public static int styleable_0101019d_4 = 4;
    public static int styleable_0101019d_5 = 5;
    public static int styleable_0101019d_6 = 6;
    public static int styleable_0101019d_7 = 7;
    public static int styleable_0101019d_8 = 8;
    public static int styleable_0101019d_9 = 9;
    public static int styleable_0101019d_10 = 10;
    public static int styleable_0101019d_11 = 11;

    public static int[] styleable_010101a5 = {16843173, 16844052};
    public static int styleable_010101a5_0;
    public static int styleable_010101a5_1 = 1;

    public static int[] styleable_7f0400e4 = {2130968804, 2130969182, 2130969183};
    public static int styleable_7f0400e4_0;
    public static int styleable_7f0400e4_1 = 1;
    public static int styleable_7f0400e4_2 = 2;

    public static int[] styleable_7f0400a2 = {2130968738, 2130968880, 2130969600};
    public static int styleable_7f0400a2_0;
    public static int styleable_7f0400a2_1 = 1;
    public static int styleable_7f0400a2_2 = 2;
  }
}
