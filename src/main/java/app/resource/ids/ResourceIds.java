/*
 * Holds integer resource identifiers in nested holder classes, one per resource kind (bool, view,
 * drawable, layout, raw, style, dimen, color, styleable, attr), under opaque numbered names.
 * Nothing is computed: every member is a public static field with a literal initializer, and each
 * class has only an empty public constructor. The fields are not final, so Java does not fold them
 * into callers as compile-time constants; each read fetches the current value, and they cannot
 * serve as switch case labels. StyleableIds ties the groups together: its int arrays hold values
 * also found in AttrIds, and its index fields form restarting runs sized like those arrays.
 */
package app.resource.ids;

public final class ResourceIds {
    public ResourceIds() {
    }

    /**
     * One entry only; like every holder here it carries no instance state, so it is read through
     * the class name.
     */
    public static final class BoolIds {
        public static int bool1 = 2132018302;

        public BoolIds() {
        }
    }

    /**
     * Values are not in name order. view1 to view7 hold 2131361833 to 2131361839, the lowest
     * values sit on view27 and every second name up to view71 (2131361807 to 2131361829), and
     * view72 to view74 fill 2131361830 to 2131361832 in between. Read each id by its name, never
     * by adding an offset to a neighbour.
     */
    public static final class ViewIds {
        public static int view1 = 2131361833;
        public static int view2 = 2131361834;
        public static int view3 = 2131361835;
        public static int view4 = 2131361836;
        public static int view5 = 2131361837;
        public static int view6 = 2131361838;
        public static int view7 = 2131361839;
        public static int view8 = 2131361908;
        public static int view9 = 2131361917;
        public static int view10 = 2131361936;
        public static int view11 = 2131362040;
        public static int view12 = 2131362043;
        public static int view13 = 2131362097;
        public static int view14 = 2131362129;
        public static int view15 = 2131362130;
        public static int view16 = 2131362252;
        public static int view17 = 2131362496;
        public static int view18 = 2131362569;
        public static int view19 = 2131362646;
        public static int view20 = 2131362690;
        public static int view21 = 2131362691;
        public static int view22 = 2131362730;
        public static int view23 = 2131362751;
        public static int view24 = 2131362777;
        public static int view25 = 2131362788;
        public static int view26 = 2131362789;
        /**
         * From here the names interleave two sequences: odd names continue the low run step by
         * one, while even names from view28 on climb through much larger values, from 2131362975
         * up to 2131363519.
         */
        public static int view27 = 2131361807;
        public static int view28 = 2131362975;
        public static int view29 = 2131361808;
        public static int view30 = 2131362976;
        public static int view31 = 2131361809;
        public static int view32 = 2131362987;
        public static int view33 = 2131361810;
        public static int view34 = 2131362988;
        public static int view35 = 2131361811;
        public static int view36 = 2131362989;
        public static int view37 = 2131361812;
        public static int view38 = 2131363215;
        public static int view39 = 2131361813;
        public static int view40 = 2131363218;
        public static int view41 = 2131361814;
        public static int view42 = 2131363219;
        public static int view43 = 2131361815;
        public static int view44 = 2131363399;
        public static int view45 = 2131361816;
        public static int view46 = 2131363449;
        public static int view47 = 2131361817;
        public static int view48 = 2131363450;
        public static int view49 = 2131361818;
        public static int view50 = 2131363451;
        public static int view51 = 2131361819;
        public static int view52 = 2131363452;
        public static int view53 = 2131361820;
        public static int view54 = 2131363456;
        public static int view55 = 2131361821;
        public static int view56 = 2131363458;
        public static int view57 = 2131361822;
        public static int view58 = 2131363459;
        public static int view59 = 2131361823;
        public static int view60 = 2131363460;
        public static int view61 = 2131361824;
        public static int view62 = 2131363471;
        public static int view63 = 2131361825;
        public static int view64 = 2131363472;
        public static int view65 = 2131361826;
        public static int view66 = 2131363497;
        public static int view67 = 2131361827;
        public static int view68 = 2131363500;
        public static int view69 = 2131361828;
        public static int view70 = 2131363519;
        public static int view71 = 2131361829;
        public static int view72 = 2131361830;
        public static int view73 = 2131361831;
        public static int view74 = 2131361832;

        public ViewIds() {
        }
    }

    /**
     * Consecutive except for one skip: drawable8 is 2131231365 but drawable9 is 2131231367, so
     * from drawable9 on, drawableN is not drawable1 plus N minus 1.
     */
    public static final class DrawableIds {
        public static int drawable1 = 2131231358;
        public static int drawable2 = 2131231359;
        public static int drawable3 = 2131231360;
        public static int drawable4 = 2131231361;
        public static int drawable5 = 2131231362;
        public static int drawable6 = 2131231363;
        public static int drawable7 = 2131231364;
        public static int drawable8 = 2131231365;
        public static int drawable9 = 2131231367;
        public static int drawable10 = 2131231368;
        public static int drawable11 = 2131231369;
        public static int drawable12 = 2131231370;

        public DrawableIds() {
        }
    }

    /**
     * A single layout entry.
     */
    public static final class LayoutIds {
        public static int layout1 = 2131427398;

        public LayoutIds() {
        }
    }

    /**
     * Values come in adjacent pairs with gaps between them: raw2 and raw3, raw4 and raw5, and raw6
     * and raw7 each differ by one, while raw1 stands alone.
     */
    public static final class RawIds {
        public static int raw1 = 2131558551;
        public static int raw2 = 2131558771;
        public static int raw3 = 2131558772;
        public static int raw4 = 2131558787;
        public static int raw5 = 2131558788;
        public static int raw6 = 2131558792;
        public static int raw7 = 2131558793;

        public RawIds() {
        }
    }

    /**
     * Gaps throughout: 2132083408 and 2132083409, then 2132083411, 2132083414 and 2132083416;
     * style6 and style7 are adjacent, and style8 lies far above both.
     */
    public static final class StyleIds {
        public static int style1 = 2132083408;
        public static int style2 = 2132083409;
        public static int style3 = 2132083411;
        public static int style4 = 2132083414;
        public static int style5 = 2132083416;
        public static int style6 = 2132083797;
        public static int style7 = 2132083798;
        public static int style8 = 2132084101;

        public StyleIds() {
        }
    }

    /**
     * Two contiguous runs: dimen1 to dimen7 cover 2131165316 to 2131165322, and dimen8 to dimen22
     * cover 2131166024 to 2131166038, so offset arithmetic holds only within a run.
     */
    public static final class DimenIds {
        public static int dimen1 = 2131165316;
        public static int dimen2 = 2131165317;
        public static int dimen3 = 2131165318;
        public static int dimen4 = 2131165319;
        public static int dimen5 = 2131165320;
        public static int dimen6 = 2131165321;
        public static int dimen7 = 2131165322;
        public static int dimen8 = 2131166024;
        public static int dimen9 = 2131166025;
        public static int dimen10 = 2131166026;
        public static int dimen11 = 2131166027;
        public static int dimen12 = 2131166028;
        public static int dimen13 = 2131166029;
        public static int dimen14 = 2131166030;
        public static int dimen15 = 2131166031;
        public static int dimen16 = 2131166032;
        public static int dimen17 = 2131166033;
        public static int dimen18 = 2131166034;
        public static int dimen19 = 2131166035;
        public static int dimen20 = 2131166036;
        public static int dimen21 = 2131166037;
        public static int dimen22 = 2131166038;

        public DimenIds() {
        }
    }

    /**
     * color1 and color2 are adjacent; color3 and color4 are two apart, and color2 to color3 jumps
     * by 29.
     */
    public static final class ColorIds {
        public static int color1 = 2131100548;
        public static int color2 = 2131100549;
        public static int color3 = 2131100578;
        public static int color4 = 2131100580;

        public ColorIds() {
        }
    }

    /**
     * The 45 index fields fall into seven runs that each restart at 0: index0 to index9, index10
     * to index21, index22 to index23, index24 to index28, index29 to index30, index31 to index37
     * and index38 to index44. Their lengths are 10, 12, 2, 5, 2, 7 and 7, the same lengths as
     * groupZ, groupK, groupG or groupX, groupA, groupG or groupX, and groupJ or groupR; the match
     * is by length only.
     */
    public static final class StyleableIds {
        /**
         * No initializer, so Java gives it 0, the start of the first run.
         */
        public static int index0;
        public static int index1 = 1;
        public static int index2 = 2;
        public static int index3 = 3;
        public static int index4 = 4;
        public static int index5 = 5;
        public static int index6 = 6;
        public static int index7 = 7;
        public static int index8 = 8;
        public static int index9 = 9;
        public static int index10 = 0;
        public static int index11 = 1;
        public static int index12 = 2;
        public static int index13 = 3;
        public static int index14 = 4;
        public static int index15 = 5;
        public static int index16 = 6;
        public static int index17 = 7;
        public static int index18 = 8;
        public static int index19 = 9;
        public static int index20 = 10;
        public static int index21 = 11;
        public static int index22 = 0;
        public static int index23 = 1;
        public static int index24 = 0;
        public static int index25 = 1;
        public static int index26 = 2;
        public static int index27 = 3;
        public static int index28 = 4;
        public static int index29 = 0;
        public static int index30 = 1;
        public static int index31 = 0;
        public static int index32 = 1;
        public static int index33 = 2;
        public static int index34 = 3;
        public static int index35 = 4;
        public static int index36 = 5;
        public static int index37 = 6;
        public static int index38 = 0;
        public static int index39 = 1;
        public static int index40 = 2;
        public static int index41 = 3;
        public static int index42 = 4;
        public static int index43 = 5;
        public static int index44 = 6;
        /**
         * One value can appear in several arrays: 16843173 opens both groupA and groupX.
         */
        public static int[] styleableGroupA = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969239};
        public static int[] styleableGroupG = new int[]{2130969238, 2130969709};
        public static int[] styleableGroupJ = new int[]{16842931, 2130969253, 2130969254, 2130969255, 2130969304, 2130969314, 2130969315};
        public static int[] styleableGroupR = new int[]{2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132};
        public static int[] styleableGroupZ = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969124, 2130969134, 2130969135, 2130969136, 2130969910};
        public static int[] styleableGroupK = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] styleableGroupX = new int[]{16843173, 16844052};

        public StyleableIds() {
        }
    }

    /**
     * Every value except attr2 (2130968928) also appears in a styleable array: attr1 in groupA,
     * attr13 and attr20 in groupG, attr14 to attr19 in groupJ, attr4 to attr9 in groupR, and
     * attr3, attr10 to attr12 and attr21 in groupZ. The other way round, groupA's 2130969239 and
     * groupR's 2130969132 have no field here.
     */
    public static final class AttrIds {
        public static int attr1 = 2130968626;
        public static int attr2 = 2130968928;
        public static int attr3 = 2130969124;
        public static int attr4 = 2130969126;
        public static int attr5 = 2130969127;
        public static int attr6 = 2130969128;
        public static int attr7 = 2130969129;
        public static int attr8 = 2130969130;
        public static int attr9 = 2130969131;
        public static int attr10 = 2130969134;
        public static int attr11 = 2130969135;
        public static int attr12 = 2130969136;
        public static int attr13 = 2130969238;
        public static int attr14 = 2130969253;
        public static int attr15 = 2130969254;
        public static int attr16 = 2130969255;
        public static int attr17 = 2130969304;
        public static int attr18 = 2130969314;
        public static int attr19 = 2130969315;
        public static int attr20 = 2130969709;
        public static int attr21 = 2130969910;

        public AttrIds() {
        }
    }
}
