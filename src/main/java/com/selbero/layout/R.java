package com.selbero.layout;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int ledblau=0x7f020001;
        public static final int schichtplan2_panel2_background=0x7f020002;
        public static final int schichtplan2_panel3_background=0x7f020003;
        public static final int termine1=0x7f020004;
    }
    public static final class id {
        public static final int schichtplan2_imageview1=0x7f050002;
        public static final int schichtplan2_imageview2=0x7f050008;
        public static final int schichtplan2_imageview3=0x7f050009;
        public static final int schichtplan2_imageview4=0x7f05000a;
        public static final int schichtplan2_label1=0x7f050003;
        public static final int schichtplan2_label2=0x7f050004;
        public static final int schichtplan2_label3=0x7f050005;
        public static final int schichtplan2_label4=0x7f050006;
        public static final int schichtplan2_panel1=0x7f050000;
        public static final int schichtplan2_panel2=0x7f050001;
        public static final int schichtplan2_panel3=0x7f050007;
    }
    public static final class layout {
        public static final int schichtplan2_layout=0x7f030000;
    }
    public static final class xml {
        public static final int schichtplan2_info=0x7f040000;
    }
}
