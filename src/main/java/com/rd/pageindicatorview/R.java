package com.rd.pageindicatorview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int piv_animationDuration = 0x7f0402d7;
        public static final int piv_animationType = 0x7f0402d8;
        public static final int piv_autoVisibility = 0x7f0402d9;
        public static final int piv_count = 0x7f0402da;
        public static final int piv_dynamicCount = 0x7f0402db;
        public static final int piv_interactiveAnimation = 0x7f0402dc;
        public static final int piv_orientation = 0x7f0402dd;
        public static final int piv_padding = 0x7f0402de;
        public static final int piv_radius = 0x7f0402df;
        public static final int piv_rtl_mode = 0x7f0402e0;
        public static final int piv_scaleFactor = 0x7f0402e1;
        public static final int piv_select = 0x7f0402e2;
        public static final int piv_selectedColor = 0x7f0402e3;
        public static final int piv_strokeWidth = 0x7f0402e4;
        public static final int piv_unselectedColor = 0x7f0402e5;
        public static final int piv_viewPager = 0x7f0402e6;

        private attr() {
        }
    }

    public static final class id {
        public static final int auto = 0x7f0a005a;
        public static final int color = 0x7f0a00c6;
        public static final int drop = 0x7f0a0125;
        public static final int fill = 0x7f0a0141;
        public static final int horizontal = 0x7f0a0188;
        public static final int none = 0x7f0a0225;
        public static final int off = 0x7f0a022b;
        public static final int on = 0x7f0a022d;
        public static final int scale = 0x7f0a0282;
        public static final int slide = 0x7f0a02b7;
        public static final int swap = 0x7f0a02e4;
        public static final int thinWorm = 0x7f0a030a;
        public static final int vertical = 0x7f0a0347;
        public static final int worm = 0x7f0a0359;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] PageIndicatorView = {
                0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da,
                0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de,
                0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2,
                0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6
        };
        public static final int PageIndicatorView_piv_animationDuration = 0;
        public static final int PageIndicatorView_piv_animationType = 1;
        public static final int PageIndicatorView_piv_autoVisibility = 2;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_interactiveAnimation = 5;
        public static final int PageIndicatorView_piv_orientation = 6;
        public static final int PageIndicatorView_piv_padding = 7;
        public static final int PageIndicatorView_piv_radius = 8;
        public static final int PageIndicatorView_piv_rtl_mode = 9;
        public static final int PageIndicatorView_piv_scaleFactor = 10;
        public static final int PageIndicatorView_piv_select = 11;
        public static final int PageIndicatorView_piv_selectedColor = 12;
        public static final int PageIndicatorView_piv_strokeWidth = 13;
        public static final int PageIndicatorView_piv_unselectedColor = 14;
        public static final int PageIndicatorView_piv_viewPager = 15;

        private styleable() {
        }
    }
}
