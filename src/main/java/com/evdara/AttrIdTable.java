/*
 * Holds fixed integer id tables as public static final int arrays, plus aliases that point at
 * arrays in the generated R.styleable class. None of the members has behaviour: a reader picks an
 * array and indexes into it. When an array is passed to Android's obtainStyledAttributes, the
 * returned TypedArray follows the same order, so an entry's position is part of its meaning. Array
 * values aren't compile-time constants, so the static initializer builds every array the first
 * time any field is touched. The final modifier fixes only each reference; the elements stay
 * writable, and a write through one reader is seen by all others, since they share one instance.
 */
package com.evdara;

/**
 * Only static fields are declared and no constructor is written, so Java supplies a public
 * no-argument one. Here final only stops subclassing, and an instance would carry no state of its
 * own.
 */
public final class AttrIdTable {

    /**
     * Holds 29 entries in ascending order, so valid indices run from 0 to 28. The same value can
     * sit at different positions in different lists: 0x7f04016c is index 12 here but index 1 in
     * attrIdList23. An index is therefore only meaningful together with the array it was taken
     * for.
     */
    public static final int attrIdList01[] = new int[] {
        0x7f04004c, 0x7f040053, 0x7f040054, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104, 
        0x7f040105, 0x7f040106, 0x7f04012a, 0x7f04013c, 0x7f04013d, 0x7f04016c, 0x7f0401ee, 
        0x7f0401f4, 0x7f0401fa, 0x7f0401fb, 0x7f0401fe, 0x7f04020d, 0x7f04022a, 0x7f0402a8, 
        0x7f0402ff, 0x7f04033a, 0x7f040345, 0x7f040346, 0x7f0403b3, 0x7f0403b6, 0x7f040420, 
        0x7f04042b
    };


    /**
     * This single-entry array accepts only index 0. Its one value, 0x10100b3, is also index 0 of
     * attrIdList43, attrIdList91 and attrIdList131.
     */
    public static final int attrIdList02[] = new int[] {
        0x10100b3
    };


    /**
     * Its single value, 0x101013f, also opens attrIdList28 at index 0, while attrIdList38 holds it
     * at index 11. This is one concrete case where the same id is read through different indices.
     */
    public static final int attrIdList03[] = new int[] {
        0x101013f
    };


    /**
     * Holds no ids, so any index read throws ArrayIndexOutOfBoundsException. Every new int[0]
     * expression creates its own object, so this array, attrIdList15 and attrIdList80 to
     * attrIdList82 are five distinct arrays that compare unequal with ==.
     */
    public static final int attrIdList04[] = new int[0];


    /**
     * Five of its six ids also occur in attrIdList01, but at other positions. For example,
     * 0x7f0401ee is index 3 here and index 13 there, and 0x7f04042b is index 5 here and index 28
     * there. An index that is valid for one of these arrays can't be reused for the other.
     */
    public static final int attrIdList05[] = new int[] {
        0x7f04004c, 0x7f040053, 0x7f0400d1, 0x7f0401ee, 0x7f0403b6, 0x7f04042b
    };


    public static final int attrIdList06[] = new int[] {
        0x7f040183, 0x7f04020e
    };


    /**
     * Holds eight entries, with the one value below 0x7f000000 placed first. That value,
     * 0x10100f2, is index 1 in both attrIdList161 and attrIdList180, so it shifts position from
     * list to list.
     */
    public static final int attrIdList07[] = new int[] {
        0x10100f2, 0x7f04008b, 0x7f04008c, 0x7f04029c, 0x7f04029d, 0x7f0402fb, 0x7f040389, 
        0x7f04038e
    };


    /**
     * Has the same six values in the same order as attrIdList154, but the two are separate array
     * objects. A literal change to one doesn't carry over to the other, and Arrays.equals on them
     * is true while == is false.
     */
    public static final int attrIdList08[] = new int[] {
        0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
    };


    /**
     * 0x1010199 sits at index 1 here, but at index 0 in attrIdList10 and attrIdList155. Code that
     * moves between these lists has to look the value up by position in each one.
     */
    public static final int attrIdList09[] = new int[] {
        0x10100d0, 0x1010199
    };


    public static final int attrIdList10[] = new int[] {
        0x1010199, 0x1010449, 0x101044a, 0x101044b
    };


    public static final int attrIdList11[] = new int[] {
        0x7f04003a, 0x7f04004b, 0x7f0402aa, 0x7f040363
    };


    /**
     * Holds eight ascending entries. The three values below 0x7f000000 come first and the five
     * 0x7f04 values follow, the same low-then-high order seen in attrIdList07 and attrIdList16.
     */
    public static final int attrIdList12[] = new int[] {
        0x10100d4, 0x101048f, 0x1010540, 0x7f04016c, 0x7f040184, 0x7f040291, 0x7f040292, 
        0x7f0403ac
    };


    public static final int attrIdList13[] = new int[] {
        0x7f0403a6, 0x7f0403a7, 0x7f0403a9, 0x7f0403aa
    };


    public static final int attrIdList14[] = new int[] {
        0x7f04028e, 0x7f04028f
    };


    public static final int attrIdList15[] = new int[0];


    public static final int attrIdList16[] = new int[] {
        0x1010119, 0x7f04039c, 0x7f04041c, 0x7f04041d
    };


    public static final int attrIdList17[] = new int[] {
        0x1010142, 0x7f04040d, 0x7f04040e, 0x7f04040f
    };


    /**
     * Holds seven entries, starting with 0x1010034. That value is also index 0 of attrIdList19,
     * attrIdList30, attrIdList109, attrIdList129, attrIdList130, attrIdList166 and attrIdList170.
     */
    public static final int attrIdList18[] = new int[] {
        0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
    };


    /**
     * Holds 22 entries, with indices 0 to 21. Its last four values reappear at the end of
     * attrIdList163 at other offsets. For example, 0x7f0403df is index 20 here but index 14 there,
     * because that list has a different number of leading entries.
     */
    public static final int attrIdList19[] = new int[] {
        0x1010034, 0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049, 0x7f040153, 
        0x7f040154, 0x7f040157, 0x7f04015a, 0x7f04015d, 0x7f04015e, 0x7f040160, 0x7f040162, 
        0x7f04016f, 0x7f04019b, 0x7f0401bc, 0x7f0401c5, 0x7f040241, 0x7f040294, 0x7f0403df, 
        0x7f0403fb
    };


    /**
     * Holds 127 ascending entries, so valid indices run from 0 to 126. Indices 2 to 14 hold the
     * run 0x7f040000 to 0x7f04000c, and index 15 jumps to 0x7f04000e. The value 0x7f04000d is
     * absent here and appears in attrIdList111 instead.
     */
    public static final int attrIdList20[] = new int[] {
        0x1010057, 0x10100ae, 0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 
        0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 
        0x7f04000c, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 
        0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 
        0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040024, 
        0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f040044, 0x7f040070, 0x7f040084, 
        0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f04008e, 0x7f04008f, 0x7f0400a6, 
        0x7f0400ae, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400da, 0x7f0400db, 0x7f0400dc, 
        0x7f0400dd, 0x7f0400e4, 0x7f0400e5, 0x7f0400ec, 0x7f04010e, 0x7f040139, 0x7f04013a, 
        0x7f04013b, 0x7f040141, 0x7f040143, 0x7f040166, 0x7f040167, 0x7f040169, 0x7f04016a, 
        0x7f04016b, 0x7f0401fa, 0x7f04020c, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b, 
        0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 
        0x7f0402a5, 0x7f0402a6, 0x7f040324, 0x7f040325, 0x7f040326, 0x7f040339, 0x7f04033b, 
        0x7f04034b, 0x7f040353, 0x7f040354, 0x7f040355, 0x7f040373, 0x7f040376, 0x7f040377, 
        0x7f040378, 0x7f040398, 0x7f040399, 0x7f0403be, 0x7f0403ea, 0x7f0403ec, 0x7f0403ed, 
        0x7f0403ee, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f6, 0x7f0403f7, 
        0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040459, 0x7f040463, 0x7f040464, 
        0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04046b, 
        0x7f04046c
    };


    public static final int attrIdList21[] = new int[] {
        0x7f04004d, 0x7f040058, 0x7f04005a, 0x7f0401fc, 0x7f0402dd, 0x7f04030c, 0x7f040455
    };


    public static final int attrIdList22[] = new int[] {
        0x7f040057, 0x7f040206, 0x7f040207, 0x7f0403de, 0x7f0403fd
    };


    /**
     * Holds eleven entries. Its last three, at indices 8, 9 and 10, are exactly the three values
     * of attrIdList76 at indices 0, 1 and 2. An offset of 8 maps one list onto the other.
     */
    public static final int attrIdList23[] = new int[] {
        0x7f040055, 0x7f04016c, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 
        0x7f0401f5, 0x7f04031c, 0x7f04031e, 0x7f04031f
    };


    /**
     * Holds twelve entries. Its indices 0 and 1 hold the same two values, 0x7f040055 and
     * 0x7f04016c, as indices 0 and 1 of attrIdList23. After that the two lists diverge.
     */
    public static final int attrIdList24[] = new int[] {
        0x7f040055, 0x7f04016c, 0x7f040222, 0x7f040225, 0x7f040227, 0x7f040228, 0x7f04022b, 
        0x7f040237, 0x7f040238, 0x7f040239, 0x7f040240, 0x7f0402e7
    };


    /**
     * Holds 13 entries. Indices 2 to 9 run 0x7f040066 to 0x7f04006e but skip 0x7f04006b, which is
     * the only value of attrIdList143. As a result, 0x7f04006c is at index 7 rather than 8.
     */
    public static final int attrIdList25[] = new int[] {
        0x1010440, 0x7f040055, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 
        0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f0401ca, 0x7f04037a, 0x7f04037d
    };


    public static final int attrIdList26[] = new int[] {
        0x7f040031
    };


    public static final int attrIdList27[] = new int[] {
        0x7f040349, 0x7f04037f
    };


    /**
     * Its first two entries are the values found at indices 11 and 12 of both attrIdList38 and
     * attrIdList41. So index 0 here reads the same id as index 11 there.
     */
    public static final int attrIdList28[] = new int[] {
        0x101013f, 0x1010140, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009e, 0x7f04009f, 
        0x7f0400a0, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a, 0x7f04010b
    };


    public static final int attrIdList29[] = new int[] {
        0x1010108, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5
    };


    /**
     * Holds 41 ascending entries. The first six are below 0x7f000000 and the remaining 35 are
     * 0x7f04 values, so the first 0x7f04 value, 0x7f0400a9, is at index 6.
     */
    public static final int attrIdList30[] = new int[] {
        0x1010034, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 0x7f0400a9, 0x7f0400aa, 
        0x7f0400ab, 0x7f0400ac, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 0x7f0400b3, 0x7f0400b4, 
        0x7f0400b5, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400be, 0x7f0400bf, 
        0x7f0400c0, 0x7f0400c2, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 
        0x7f0400cf, 0x7f0400d0, 0x7f04017b, 0x7f0401f3, 0x7f0401ff, 0x7f040203, 0x7f040366, 
        0x7f04037a, 0x7f04037d, 0x7f040386, 0x7f0403f8, 0x7f0403fc
    };


    public static final int attrIdList31[] = new int[] {
        0x7f0400a8, 0x7f0400ba, 0x7f0400bb, 0x7f0400bc, 0x7f040379, 0x7f04038f, 0x7f040390
    };


    public static final int attrIdList32[] = new int[] {
        0x7f0400c5, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8
    };


    /**
     * Holds 17 entries. 0x7f0402e1 is index 11 here and index 2 in attrIdList34, the one value
     * these two lists share.
     */
    public static final int attrIdList33[] = new int[] {
        0x7f0400d4, 0x7f0400d5, 0x7f04010c, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 
        0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f0402e1, 0x7f04036e, 0x7f040370, 0x7f0403ad, 
        0x7f040420, 0x7f040421, 0x7f04042d
    };


    public static final int attrIdList34[] = new int[] {
        0x7f040296, 0x7f040297, 0x7f0402e1
    };


    public static final int attrIdList35[] = new int[] {
        0x7f04024e, 0x7f04024f
    };


    /**
     * 0x10101a5 opens both this list and attrIdList64 at index 0. The next entry, 0x101031f, is
     * shared with several larger lists further down, but sits at different positions in each of
     * them.
     */
    public static final int attrIdList36[] = new int[] {
        0x10101a5, 0x101031f, 0x1010647, 0x7f040032, 0x7f04023d
    };


    public static final int attrIdList37[] = new int[] {
        0x1010107, 0x7f040089, 0x7f040090, 0x7f040091
    };


    /**
     * Holds 109 ascending entries, so valid indices run from 0 to 108. Its last value, 0x7f04045a,
     * is absent from attrIdList41. Otherwise the two lists overlap heavily, and their indices
     * drift apart where their members differ.
     */
    public static final int attrIdList38[] = new int[] {
        0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 
        0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x101031f, 0x1010320, 0x1010321, 
        0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 
        0x10103b6, 0x10103fa, 0x1010440, 0x7f040037, 0x7f040061, 0x7f040062, 0x7f040063, 
        0x7f0400a2, 0x7f0400fd, 0x7f04014f, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 
        0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 
        0x7f0401aa, 0x7f0401ab, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 
        0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 
        0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 
        0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 
        0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 
        0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 
        0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 
        0x7f04027b, 0x7f04027c, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 
        0x7f040285, 0x7f0402f5, 0x7f0402f6, 0x7f04032c, 0x7f040333, 0x7f04043f, 0x7f040441, 
        0x7f04045a
    };


    /**
     * Holds 90 entries, with indices 0 to 89. It opens with the same 0x10100c4 as attrIdList38,
     * but its second entry is 0x10100d5 rather than 0x10100d0. Their positions stop lining up
     * after index 0.
     */
    public static final int attrIdList39[] = new int[] {
        0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x101011f, 
        0x1010120, 0x101013f, 0x1010140, 0x10103b3, 0x10103b4, 0x1010440, 0x7f040061, 0x7f040062, 
        0x7f040063, 0x7f0400a2, 0x7f0400fa, 0x7f0400fd, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 
        0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 
        0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 
        0x7f0401b1, 0x7f040247, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254, 
        0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 
        0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 
        0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 
        0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 
        0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 
        0x7f040278, 0x7f040279, 0x7f04027b, 0x7f04027c, 0x7f040280, 0x7f040281, 0x7f040282, 
        0x7f040283, 0x7f040284, 0x7f040285, 0x7f04028c
    };


    public static final int attrIdList40[] = new int[] {
        0x7f0400ff, 0x7f040337
    };


    /**
     * Resembles attrIdList38 but inserts 0x10101b5 and 0x10101b6 after 0x1010140. This pushes
     * 0x101031f from index 13 in attrIdList38 to index 15 here, and every later shared value moves
     * by at least two.
     */
    public static final int attrIdList41[] = new int[] {
        0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 
        0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10101b5, 0x10101b6, 0x101031f, 
        0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 
        0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f040037, 0x7f040061, 
        0x7f040062, 0x7f040063, 0x7f0400a2, 0x7f0400fd, 0x7f040136, 0x7f04014f, 0x7f04019f, 
        0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 
        0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ad, 0x7f0401ae, 
        0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 
        0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 
        0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 
        0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 
        0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 
        0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 
        0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027b, 0x7f04027c, 0x7f040280, 0x7f040281, 
        0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f0402f5, 0x7f0402f6, 0x7f04032c, 
        0x7f040333, 0x7f04043f, 0x7f040441
    };


    public static final int attrIdList42[] = new int[] {
        0x7f04023c, 0x7f0403ab
    };


    public static final int attrIdList43[] = new int[] {
        0x10100b3, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04027a, 0x7f040286, 0x7f040287
    };


    public static final int attrIdList44[] = new int[] {
        0x7f040043, 0x7f040124, 0x7f040125, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129, 
        0x7f04012b, 0x7f04012c
    };


    public static final int attrIdList45[] = new int[] {
        0x7f0400ad
    };


    /**
     * Has the same seven values in the same order as attrIdList62, stored as a separate array.
     * Editing either literal leaves the other unchanged.
     */
    public static final int attrIdList46[] = new int[] {
        0x7f040137, 0x7f040138, 0x7f04019a, 0x7f0401fe, 0x7f040364, 0x7f040428, 0x7f04042a
    };


    public static final int attrIdList47[] = new int[] {
        0x7f040036, 0x7f040038, 0x7f040168, 0x7f040172, 0x7f04039f
    };


    public static final int attrIdList48[] = new int[] {
        0x7f040040, 0x7f040041, 0x7f040060, 0x7f0400d6, 0x7f04015b, 0x7f0401c9, 0x7f040397, 
        0x7f040400
    };


    public static final int attrIdList49[] = new int[] {
        0x7f04016c, 0x7f04018c, 0x7f0401f3, 0x7f040386, 0x7f04038d
    };


    /**
     * Its first entry, 0x7f040064, is the whole of attrIdList54. Index 0 reads the same value in
     * both lists, while index 1 exists only here.
     */
    public static final int attrIdList50[] = new int[] {
        0x7f040064, 0x7f040065
    };


    public static final int attrIdList51[] = new int[] {
        0x7f04002f, 0x7f040030, 0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f04019c, 0x7f04019d, 
        0x7f04023a, 0x7f0402e0, 0x7f040382, 0x7f040383, 0x7f040384
    };


    public static final int attrIdList52[] = new int[] {
        0x7f04024a, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040288, 0x7f040289, 0x7f04028a, 
        0x7f04028b, 0x7f04028d, 0x7f040290
    };


    /**
     * Holds 17 entries, opening with 0x101000e. That value is also index 0 of attrIdList149 and
     * attrIdList165, but index 1 of attrIdList110 and attrIdList111.
     */
    public static final int attrIdList53[] = new int[] {
        0x101000e, 0x7f040055, 0x7f040056, 0x7f04006f, 0x7f04016c, 0x7f04017b, 0x7f040193, 
        0x7f040194, 0x7f0401f3, 0x7f0401fd, 0x7f0402df, 0x7f040340, 0x7f040366, 0x7f04037a, 
        0x7f04037d, 0x7f040386, 0x7f04044f
    };


    public static final int attrIdList54[] = new int[] {
        0x7f040064
    };


    public static final int attrIdList55[] = new int[] {
        0x7f040233, 0x7f040295
    };


    /**
     * Unlike its neighbours, its 13 entries lie between 0x7f0101b2 and 0x7f010375. None of them
     * equals an id in the 0x7f04 ranges the other lists use.
     */
    public static final int attrIdList56[] = new int[] {
        0x7f0101b2, 0x7f0101b3, 0x7f0101b4, 0x7f0101b5, 0x7f0101b6, 0x7f0101b7, 0x7f0101b8, 
        0x7f0101b9, 0x7f0101ba, 0x7f010343, 0x7f010344, 0x7f010374, 0x7f010375
    };


    /**
     * Holds seven consecutive values, 0x7f0401bd to 0x7f0401c3. attrIdList58 holds the neighbours
     * 0x7f0401bb and 0x7f0401c4 but none of these seven.
     */
    public static final int attrIdList57[] = new int[] {
        0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3
    };


    public static final int attrIdList58[] = new int[] {
        0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0401bb, 0x7f0401c4, 0x7f0401c5, 
        0x7f0401c6, 0x7f040446
    };


    public static final int attrIdList59[] = new int[] {
        0x1010109, 0x1010200, 0x7f0401c7
    };


    /**
     * attrIdList61 is this list without 0x10100d0. Removing that entry shifts 0x10100d1 from index
     * 2 here to index 1 there, which is the shift any removal causes for the entries after it.
     */
    public static final int attrIdList60[] = new int[] {
        0x1010003, 0x10100d0, 0x10100d1
    };


    public static final int attrIdList61[] = new int[] {
        0x1010003, 0x10100d1
    };


    /**
     * Has the same content as attrIdList46 but is a separate array object; see that list.
     */
    public static final int attrIdList62[] = new int[] {
        0x7f040137, 0x7f040138, 0x7f04019a, 0x7f0401fe, 0x7f040364, 0x7f040428, 0x7f04042a
    };


    public static final int attrIdList63[] = new int[] {
        0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 
        0x1010510, 0x1010511, 0x1010512, 0x1010513
    };


    public static final int attrIdList64[] = new int[] {
        0x10101a5, 0x1010514
    };


    /**
     * attrIdList66, this list, attrIdList67, attrIdList68, attrIdList70, attrIdList69 and
     * attrIdList71, in that order, split the run 0x7f0401cd to 0x7f0401ea with no gaps or
     * overlaps. Their declaration order doesn't follow the order of the values.
     */
    public static final int attrIdList65[] = new int[] {
        0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6
    };


    public static final int attrIdList66[] = new int[] {
        0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0, 0x7f0401d1
    };


    public static final int attrIdList67[] = new int[] {
        0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db
    };


    public static final int attrIdList68[] = new int[] {
        0x7f0401dc, 0x7f0401dd, 0x7f0401de
    };


    public static final int attrIdList69[] = new int[] {
        0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 
        0x7f0401e7
    };


    public static final int attrIdList70[] = new int[] {
        0x7f0401df
    };


    public static final int attrIdList71[] = new int[] {
        0x7f0401e8, 0x7f0401e9, 0x7f0401ea
    };


    public static final int attrIdList72[] = new int[] {
        0x7f040171, 0x7f040362, 0x7f040380
    };


    /**
     * Holds thirteen consecutive values, 0x7f040212 to 0x7f04021e. Index i holds 0x7f040212 + i,
     * so index 12 is 0x7f04021e.
     */
    public static final int attrIdList73[] = new int[] {
        0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218, 
        0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e
    };


    public static final int attrIdList74[] = new int[] {
        0x7f040034, 0x7f040083, 0x7f04010d, 0x7f040121, 0x7f04031a, 0x7f040367, 0x7f040368, 
        0x7f040369, 0x7f04045c
    };


    public static final int attrIdList75[] = new int[] {
        0x7f04003b, 0x7f04003c, 0x7f040151, 0x7f040164, 0x7f0401cc, 0x7f0401ee, 0x7f0402c5, 
        0x7f040318, 0x7f040462
    };


    /**
     * Matches indices 8 to 10 of attrIdList23 in the same order.
     */
    public static final int attrIdList76[] = new int[] {
        0x7f04031c, 0x7f04031e, 0x7f04031f
    };


    /**
     * Holds eight consecutive values. Index i holds 0x7f040144 + i, so the last entry, at index 7,
     * is 0x7f04014b.
     */
    public static final int attrIdList77[] = new int[] {
        0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f040148, 0x7f040149, 0x7f04014a, 
        0x7f04014b
    };


    /**
     * Holds 18 entries. Indices 1 to 11 are exactly attrIdList171, so attrIdList171[i] equals this
     * list's [i + 1]. attrIdList79 lacks 0x1010320 and 0x1010321, which moves 0x1010322 from index
     * 3 here to index 1 there.
     */
    public static final int attrIdList78[] = new int[] {
        0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 
        0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040123, 0x7f0401c8, 0x7f0402f5, 0x7f0402f7, 
        0x7f04043f, 0x7f040441
    };


    /**
     * Holds 20 entries. Its first 16 equal those of attrIdList84, and the tails differ: here index
     * 16 is 0x7f04045e, while attrIdList84 puts 0x7f04045d at 16 and 0x7f04045e at 17.
     */
    public static final int attrIdList79[] = new int[] {
        0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 
        0x10103fa, 0x1010440, 0x7f040123, 0x7f0401c8, 0x7f0402f5, 0x7f0402f7, 0x7f04043f, 
        0x7f040441, 0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461
    };


    /**
     * Empty like attrIdList04; see that list. The same holds for the two empty arrays declared
     * right after it.
     */
    public static final int attrIdList80[] = new int[0];


    public static final int attrIdList81[] = new int[0];


    public static final int attrIdList82[] = new int[0];


    public static final int attrIdList83[] = new int[] {
        0x7f040123, 0x7f04014f, 0x7f0401c8, 0x7f04023b, 0x7f0402f7, 0x7f04032c, 0x7f04032e, 
        0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040391, 0x7f04043f
    };


    public static final int attrIdList84[] = new int[] {
        0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 
        0x10103fa, 0x1010440, 0x7f040123, 0x7f0401c8, 0x7f0402f5, 0x7f0402f7, 0x7f04043f, 
        0x7f040441, 0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460
    };


    public static final int attrIdList85[] = new int[] {
        0x7f0401c8, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f040312, 0x7f040314, 0x7f040315, 
        0x7f040443, 0x7f040444, 0x7f040445
    };


    public static final int attrIdList86[] = new int[] {
        0x7f0402c0, 0x7f0402c1, 0x7f0402c2
    };


    /**
     * Holds 74 entries. Its run from 0x7f040250 to 0x7f040285 leaves out 0x7f04026f, which
     * attrIdList38 includes, so the values after that gap are one index earlier than in an
     * unbroken run.
     */
    public static final int attrIdList87[] = new int[] {
        0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5, 
        0x10103b6, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f0400a2, 0x7f0400fd, 0x7f040250, 
        0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 
        0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 
        0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 
        0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 
        0x7f04026d, 0x7f04026e, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 
        0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027b, 0x7f04027c, 
        0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f0402de, 
        0x7f0402e3, 0x7f0402e8, 0x7f0402ea
    };


    public static final int attrIdList88[] = new int[] {
        0x7f0402bd
    };


    public static final int attrIdList89[] = new int[] {
        0x7f0402be, 0x7f0402bf
    };


    public static final int attrIdList90[] = new int[] {
        0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f04013d, 0x7f040142, 0x7f0402e6, 
        0x7f040385
    };


    public static final int attrIdList91[] = new int[] {
        0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
    };


    public static final int attrIdList92[] = new int[] {
        0x10102ac, 0x10102ad
    };


    public static final int attrIdList93[] = new int[] {
        0x7f0402bc
    };


    public static final int attrIdList94[] = new int[] {
        0x7f0400c3, 0x7f04020a, 0x7f04020b
    };


    /**
     * Holds sixteen consecutive values, 0x7f0402ac to 0x7f0402bb. Together with attrIdList93,
     * attrIdList88, attrIdList89 and attrIdList86, it covers 0x7f0402ac to 0x7f0402c2 without gaps
     * or overlaps.
     */
    public static final int attrIdList95[] = new int[] {
        0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 
        0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 
        0x7f0402ba, 0x7f0402bb
    };


    /**
     * Holds 26 entries. 0x7f04004d at index 1 is also index 0 of attrIdList21, another example of
     * a value whose index depends on the list.
     */
    public static final int attrIdList96[] = new int[] {
        0x7f040035, 0x7f04004d, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 
        0x7f040097, 0x7f040098, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f0402a7, 
        0x7f0402c3, 0x7f0402c4, 0x7f040447, 0x7f040448, 0x7f040449, 0x7f04044a, 0x7f04044b, 
        0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f040453, 0x7f040470
    };


    public static final int attrIdList97[] = new int[] {
        0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040051
    };


    public static final int attrIdList98[] = new int[] {
        0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca
    };


    /**
     * Its single value, 0x1010220, is index 22 of attrIdList130 and index 2 of attrIdList144.
     */
    public static final int attrIdList99[] = new int[] {
        0x1010220
    };


    /**
     * Holds 21 entries. Index 8 holds 0x7f040115, the value that attrIdList145 skips between
     * 0x7f040114 and 0x7f040116.
     */
    public static final int attrIdList100[] = new int[] {
        0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5, 0x7f040055, 0x7f040056, 
        0x7f040115, 0x7f04016c, 0x7f0401fe, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040204, 
        0x7f040205, 0x7f040366, 0x7f04037a, 0x7f04037d, 0x7f0403af, 0x7f0403b0
    };


    public static final int attrIdList101[] = new int[] {
        0x7f0400a7, 0x7f040379, 0x7f040390
    };


    public static final int attrIdList102[] = new int[] {
        0x101020d, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130, 0x7f040352, 0x7f04046d, 
        0x7f04046e, 0x7f04046f
    };


    public static final int attrIdList103[] = new int[] {
        0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x7f040223, 0x7f04022c, 0x7f04022d, 0x7f040234, 
        0x7f040235, 0x7f040239
    };


    public static final int attrIdList104[] = new int[] {
        0x10101e5, 0x7f04009d, 0x7f0400a9, 0x7f0400ab, 0x7f040366, 0x7f04037a, 0x7f04037d, 
        0x7f0403a8, 0x7f0403af, 0x7f0403b0
    };


    /**
     * Has the same two values as attrIdList106 in a separate array object. Its index 1,
     * 0x7f040451, is the only value of attrIdList160.
     */
    public static final int attrIdList105[] = new int[] {
        0x7f040090, 0x7f040451
    };


    public static final int attrIdList106[] = new int[] {
        0x7f040090, 0x7f040451
    };


    /**
     * Its two values are indices 0 and 1 of attrIdList146, and indices 5 and 6 of attrIdList104.
     */
    public static final int attrIdList107[] = new int[] {
        0x7f04037a, 0x7f04037d
    };


    public static final int attrIdList108[] = new int[] {
        0x101057f, 0x7f040294
    };


    /**
     * Is attrIdList108 with 0x1010034 added in front. That pushes 0x101057f from index 0 to 1 and
     * 0x7f040294 from index 1 to 2.
     */
    public static final int attrIdList109[] = new int[] {
        0x1010034, 0x101057f, 0x7f040294
    };


    public static final int attrIdList110[] = new int[] {
        0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
    };


    /**
     * Holds 23 entries, and index 13 holds 0x7f04000d, a value attrIdList20 doesn't contain. The
     * first two entries, 0x1010002 and 0x101000e, put 0x10100d0 at index 2, whereas attrIdList110
     * has it at index 1.
     */
    public static final int attrIdList111[] = new int[] {
        0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 
        0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f04000d, 0x7f040021, 0x7f040023, 
        0x7f040033, 0x7f040100, 0x7f040204, 0x7f040205, 0x7f04030d, 0x7f040381, 0x7f040433
    };


    public static final int attrIdList112[] = new int[] {
        0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f04033f, 
        0x7f0403b1
    };


    public static final int attrIdList113[] = new int[] {
        0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1
    };


    public static final int attrIdList114[] = new int[] {
        0x7f040037, 0x7f04014f, 0x7f0402f4, 0x7f0402f6, 0x7f04032c, 0x7f04043f
    };


    public static final int attrIdList115[] = new int[] {
        0x7f040313, 0x7f040316
    };


    public static final int attrIdList116[] = new int[] {
        0x7f04003e, 0x7f040122, 0x7f040247, 0x7f0402f2, 0x7f0402f5, 0x7f040387
    };


    public static final int attrIdList117[] = new int[] {
        0x7f040131, 0x7f040248
    };


    public static final int attrIdList118[] = new int[] {
        0x7f0403db, 0x7f0403dc, 0x7f0403dd
    };


    /**
     * Holds 21 entries. The four values below 0x7f000000 fill indices 0 to 3, and the 0x7f04
     * values start at index 4.
     */
    public static final int attrIdList119[] = new int[] {
        0x10100da, 0x1010142, 0x1010143, 0x101036f, 0x7f040150, 0x7f0402eb, 0x7f04034c, 0x7f04034d, 
        0x7f04034e, 0x7f04034f, 0x7f040350, 0x7f040351, 0x7f04036a, 0x7f04036b, 0x7f04036c, 
        0x7f0403ae, 0x7f040401, 0x7f040403, 0x7f040408, 0x7f040409, 0x7f040438
    };


    public static final int attrIdList120[] = new int[] {
        0x7f0402fc
    };


    public static final int attrIdList121[] = new int[] {
        0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311
    };


    public static final int attrIdList122[] = new int[] {
        0x10100d4, 0x10100dd, 0x101011f, 0x7f04016c, 0x7f0401ed, 0x7f040222, 0x7f040224, 0x7f040226, 
        0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 
        0x7f040230, 0x7f040231, 0x7f040232, 0x7f040236, 0x7f040239, 0x7f0402e7
    };


    /**
     * Holds 0x7f040305 to 0x7f040308. attrIdList125 continues the run with 0x7f040309 to
     * 0x7f04030b, so the two lists together hold one contiguous stretch.
     */
    public static final int attrIdList123[] = new int[] {
        0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308
    };


    public static final int attrIdList124[] = new int[] {
        0x7f040301, 0x7f040302
    };


    public static final int attrIdList125[] = new int[] {
        0x7f040309, 0x7f04030a, 0x7f04030b
    };


    public static final int attrIdList126[] = new int[] {
        0x7f0400c9, 0x7f0403da
    };


    public static final int attrIdList127[] = new int[] {
        0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f040293, 0x7f0402da, 0x7f0402e2, 0x7f0402fa, 
        0x7f040303, 0x7f040317, 0x7f040434, 0x7f040435, 0x7f040436
    };


    public static final int attrIdList128[] = new int[] {
        0x1010119, 0x101011d, 0x1010121
    };


    public static final int attrIdList129[] = new int[] {
        0x1010034, 0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x10103ac
    };


    /**
     * All 27 entries are below 0x7f000000, ascending from 0x1010034 at index 0 to 0x101057f at
     * index 26.
     */
    public static final int attrIdList130[] = new int[] {
        0x1010034, 0x1010095, 0x1010097, 0x1010098, 0x101009a, 0x10100ab, 0x10100af, 0x101011f, 
        0x101013f, 0x101014f, 0x1010150, 0x1010153, 0x1010154, 0x1010156, 0x101015d, 0x101016d, 
        0x101016e, 0x101016f, 0x1010170, 0x1010171, 0x1010217, 0x1010218, 0x1010220, 0x101038c, 
        0x10103ac, 0x10104b6, 0x101057f
    };


    /**
     * Holds 37 entries. Indices 0 to 35 are below 0x7f000000, and the single 0x7f04 value,
     * 0x7f040209, is last at index 36.
     */
    public static final int attrIdList131[] = new int[] {
        0x10100b3, 0x10100d4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100da, 
        0x10100dc, 0x10100e5, 0x10100f4, 0x10100f5, 0x10100f6, 0x10100f7, 0x10100f8, 0x10100f9, 
        0x10100fa, 0x1010109, 0x101013f, 0x1010140, 0x1010181, 0x1010273, 0x101031f, 0x10103aa, 
        0x10103b3, 0x10103b4, 0x10103b5, 0x10103b6, 0x1010440, 0x1010448, 0x101046b, 0x101046c, 
        0x101053b, 0x101053c, 0x101053d, 0x101053e, 0x7f040209
    };


    public static final int attrIdList132[] = new int[] {
        0x10100ea, 0x10100eb, 0x10102f2
    };


    public static final int attrIdList133[] = new int[] {
        0x7f040170
    };


    public static final int attrIdList134[] = new int[] {
        0x1010176, 0x10102c9, 0x7f040319
    };


    public static final int attrIdList135[] = new int[] {
        0x7f0403a5
    };


    public static final int attrIdList136[] = new int[] {
        0x10100dc, 0x101031f, 0x7f04026f, 0x7f0402f5, 0x7f04045a
    };


    public static final int attrIdList137[] = new int[] {
        0x7f040454
    };


    public static final int attrIdList138[] = new int[] {
        0x7f04031b, 0x7f040321
    };


    public static final int attrIdList139[] = new int[] {
        0x10100c4, 0x10100eb, 0x10100f1, 0x7f040195, 0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199, 
        0x7f040249, 0x7f040365, 0x7f040396, 0x7f04039d
    };


    public static final int attrIdList140[] = new int[] {
        0x7f040356, 0x7f040357, 0x7f040358, 0x7f040359, 0x7f04035a, 0x7f04035b, 0x7f04035c
    };


    public static final int attrIdList141[] = new int[] {
        0x7f04038a, 0x7f04038c
    };


    public static final int attrIdList142[] = new int[] {
        0x7f04020f
    };


    public static final int attrIdList143[] = new int[] {
        0x7f04006b
    };


    public static final int attrIdList144[] = new int[] {
        0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f0400ca, 0x7f0400f9, 0x7f040132, 0x7f0401cb, 
        0x7f040208, 0x7f040246, 0x7f040347, 0x7f040348, 0x7f040371, 0x7f040372, 0x7f0403b2, 
        0x7f0403ba, 0x7f04045b
    };


    /**
     * Holds ten entries running 0x7f040110 to 0x7f04011a, with 0x7f040115 left out. 0x7f040114 is
     * at index 4 and 0x7f040116 at index 5.
     */
    public static final int attrIdList145[] = new int[] {
        0x7f040110, 0x7f040111, 0x7f040112, 0x7f040113, 0x7f040114, 0x7f040116, 0x7f040117, 
        0x7f040118, 0x7f040119, 0x7f04011a
    };


    /**
     * Its four values also occur in attrIdList104, at indices 5, 6, 8 and 9. There they are split
     * by 0x7f0403a8 at index 7.
     */
    public static final int attrIdList146[] = new int[] {
        0x7f04037a, 0x7f04037d, 0x7f0403af, 0x7f0403b0
    };


    public static final int attrIdList147[] = new int[] {
        0x7f04008d, 0x7f0400e8, 0x7f04036d
    };


    public static final int attrIdList148[] = new int[] {
        0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f04005f
    };


    public static final int attrIdList149[] = new int[] {
        0x101000e, 0x1010024, 0x1010146, 0x10102de, 0x10102df, 0x7f0401eb, 0x7f0401ec, 0x7f04023e, 
        0x7f04023f, 0x7f040401, 0x7f040402, 0x7f040404, 0x7f04040a, 0x7f04040b, 0x7f04040c, 
        0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b
    };


    public static final int attrIdList150[] = new int[] {
        0x7f040393, 0x7f040394, 0x7f040395
    };


    public static final int attrIdList151[] = new int[] {
        0x101011f, 0x7f040022, 0x7f040039, 0x7f040052, 0x7f040055, 0x7f040056, 0x7f04016c, 0x7f0402db
    };


    public static final int attrIdList152[] = new int[] {
        0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f04033a
    };


    public static final int attrIdList153[] = new int[] {
        0x10100d0, 0x7f0400fe
    };


    public static final int attrIdList154[] = new int[] {
        0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
    };


    public static final int attrIdList155[] = new int[] {
        0x1010199
    };


    public static final int attrIdList156[] = new int[] {
        0x7f040133
    };


    public static final int attrIdList157[] = new int[] {
        0x7f040042, 0x7f040323, 0x7f04034a, 0x7f04039b, 0x7f040410, 0x7f040471
    };


    public static final int attrIdList158[] = new int[] {
        0x7f0403bb
    };


    public static final int attrIdList159[] = new int[] {
        0x1010124, 0x1010125, 0x1010142, 0x7f040388, 0x7f04039a, 0x7f0403bc, 0x7f0403bd, 0x7f0403bf, 
        0x7f040405, 0x7f040406, 0x7f040407, 0x7f040437, 0x7f04043c, 0x7f04043d
    };


    public static final int attrIdList160[] = new int[] {
        0x7f040451
    };


    public static final int attrIdList161[] = new int[] {
        0x1010002, 0x10100f2, 0x101014f
    };


    /**
     * Holds 25 entries running 0x7f0403c0 to 0x7f0403d9 without 0x7f0403d6. Up to index 21 each
     * index i holds 0x7f0403c0 + i; from index 22 the value is one higher, so index 22 is
     * 0x7f0403d7.
     */
    public static final int attrIdList162[] = new int[] {
        0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6, 
        0x7f0403c7, 0x7f0403c8, 0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 
        0x7f0403ce, 0x7f0403cf, 0x7f0403d0, 0x7f0403d1, 0x7f0403d2, 0x7f0403d3, 0x7f0403d4, 
        0x7f0403d5, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9
    };


    /**
     * Holds 16 entries. The twelve values below 0x7f000000 fill indices 0 to 11, and four 0x7f04
     * values shared with attrIdList19 fill indices 12 to 15.
     */
    public static final int attrIdList163[] = new int[] {
        0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 
        0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f0401bc, 0x7f0401c5, 0x7f0403df, 
        0x7f0403fb
    };


    public static final int attrIdList164[] = new int[] {
        0x7f0403f9
    };


    /**
     * Holds 62 entries, with indices 0 to 61. Its run passes from 0x7f040178 straight to
     * 0x7f04017c. The skipped 0x7f040179 and 0x7f04017a are in attrIdList166, and 0x7f04017b is in
     * attrIdList30 and attrIdList53.
     */
    public static final int attrIdList165[] = new int[] {
        0x101000e, 0x101009a, 0x1010150, 0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 
        0x7f04007d, 0x7f04007e, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f04011b, 
        0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120, 0x7f040173, 0x7f040174, 
        0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f04017c, 0x7f04017d, 0x7f04017e, 
        0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040182, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 
        0x7f0401f2, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f040327, 0x7f040328, 
        0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f040334, 0x7f040335, 0x7f040336, 0x7f04033c, 
        0x7f04033d, 0x7f04033e, 0x7f04037a, 0x7f04037d, 0x7f0403a0, 0x7f0403a1, 0x7f0403a2, 
        0x7f0403a3, 0x7f0403a4, 0x7f0403b7, 0x7f0403b8, 0x7f0403b9
    };


    public static final int attrIdList166[] = new int[] {
        0x1010034, 0x7f040179, 0x7f04017a
    };


    /**
     * Holds eleven consecutive values, 0x7f040411 to 0x7f04041b. Indices 2 and 3 of attrIdList16,
     * followed by attrIdList168, continue the run up to 0x7f04041f.
     */
    public static final int attrIdList167[] = new int[] {
        0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416, 0x7f040417, 
        0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b
    };


    public static final int attrIdList168[] = new int[] {
        0x7f04041e, 0x7f04041f
    };


    /**
     * Holds 30 entries. Indices 5 to 10 hold 0x7f040101 to 0x7f040106, the same six values that
     * attrIdList01 keeps at indices 3 to 8.
     */
    public static final int attrIdList169[] = new int[] {
        0x10100af, 0x1010140, 0x7f04008a, 0x7f0400d2, 0x7f0400d3, 0x7f040101, 0x7f040102, 
        0x7f040103, 0x7f040104, 0x7f040105, 0x7f040106, 0x7f0402a8, 0x7f0402a9, 0x7f0402dc, 
        0x7f0402e7, 0x7f0402fd, 0x7f0402fe, 0x7f04033a, 0x7f0403b3, 0x7f0403b4, 0x7f0403b5, 
        0x7f040420, 0x7f040422, 0x7f040423, 0x7f040424, 0x7f040425, 0x7f040426, 0x7f040427, 
        0x7f040429, 0x7f04042a
    };


    public static final int attrIdList170[] = new int[] {
        0x1010034, 0x10100d5, 0x10100f6, 0x101013f, 0x1010140, 0x101014f, 0x7f040055
    };


    /**
     * Holds eleven entries identical to indices 1 to 11 of attrIdList78. Reading index i here
     * gives the value found at index i + 1 there.
     */
    public static final int attrIdList171[] = new int[] {
        0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 
        0x1010328, 0x10103fa, 0x1010440
    };


    public static final int attrIdList172[] = new int[] {
        0x10100d0, 0x7f04004a, 0x7f0400fb, 0x7f0400fc, 0x7f040168, 0x7f040248, 0x7f0402f3, 
        0x7f04032c, 0x7f04039e, 0x7f04043e, 0x7f040440
    };


    public static final int attrIdList173[] = new int[] {
        0x7f04038b
    };


    public static final int attrIdList174[] = new int[] {
        0x7f0400fe, 0x7f04035e, 0x7f04035f, 0x7f040360, 0x7f040361
    };


    public static final int attrIdList175[] = new int[] {
        0x7f040152, 0x7f040155, 0x7f040156, 0x7f040158, 0x7f040159, 0x7f04015c, 0x7f04015f, 
        0x7f040161, 0x7f040163
    };


    public static final int attrIdList176[] = new int[] {
        0x7f0402e5, 0x7f040450, 0x7f040452, 0x7f040456, 0x7f040457, 0x7f040458
    };


    public static final int attrIdList177[] = new int[] {
        0x1010000, 0x10100da, 0x7f04031d, 0x7f040320, 0x7f0403fe
    };


    public static final int attrIdList178[] = new int[] {
        0x10100d4, 0x7f040055, 0x7f040056
    };


    public static final int attrIdList179[] = new int[] {
        0x10100c4
    };


    public static final int attrIdList180[] = new int[] {
        0x10100d0, 0x10100f2, 0x10100f3
    };


    /**
     * This list, attrIdList182 and attrIdList183 split the twelve values 0x7f0400ed to 0x7f0400f8
     * among themselves, with no value repeated and none left out. The lists have six, four and two
     * entries.
     */
    public static final int attrIdList181[] = new int[] {
        0x7f0400ed, 0x7f0400ef, 0x7f0400f0, 0x7f0400f4, 0x7f0400f5, 0x7f0400f7
    };


    public static final int attrIdList182[] = new int[] {
        0x7f0400ee, 0x7f0400f2, 0x7f0400f3, 0x7f0400f8
    };


    public static final int attrIdList183[] = new int[] {
        0x7f0400f1, 0x7f0400f6
    };

    /**
     * Styleables of LengthPeriodSpinnerView and RemainingCharactersEditText, declared in
     * res/values/attrs_search.xml: index 0 of LengthSpinnerPeriodView is the icon; the indices of
     * RemainingCharactersEditText follow that file's declaration order.
     */
    public static final int LengthSpinnerPeriodView[] = es.inmovens.badi.R.styleable.LengthSpinnerPeriodView;

    /**
     * Like the field above, this stores the reference that R.styleable exposes, not a copy, so
     * both names see the same elements. It is read during the static initializer, after every
     * attrIdList array is built. If that generated class can't be loaded or initialized, this
     * class's initialization fails, and every later access to any field here throws
     * NoClassDefFoundError.
     */
    public static final int RemainingCharactersEditText[] = es.inmovens.badi.R.styleable.RemainingCharactersEditText;

    /**
     * Styleables of NumberedDescriptionView and NumberedTitleAndDescriptionView, declared in
     * res/values/attrs_roomdetail.xml: 0 description, 1 number, 2 title.
     */
    public static final int NumberedDescriptionView[] = es.inmovens.badi.R.styleable.NumberedDescriptionView;

    /**
     * Holds the same kind of alias as NumberedDescriptionView above. Its length and order come
     * entirely from the generated array, since this class stores no ids of its own for it.
     */
    public static final int NumberedTitleAndDescriptionView[] = es.inmovens.badi.R.styleable.NumberedTitleAndDescriptionView;

    /**
     * Styleables of LabelWithIconView, ListerScoreBadgeView, NameWithIconListView and
     * NestedSectionListView, declared in res/values/attrs_lister.xml.
     */
    public static final int LabelWithIconView[] = es.inmovens.badi.R.styleable.LabelWithIconView;

    /**
     * No copy is made here either. Any change to the generated array's order changes what each
     * index means for readers that go through this field.
     */
    public static final int ListerScoreBadgeView[] = es.inmovens.badi.R.styleable.ListerScoreBadgeView;

    /**
     * This is another direct reference into R.styleable and is initialized in declaration order
     * together with its neighbours.
     */
    public static final int NameWithIconListView[] = es.inmovens.badi.R.styleable.NameWithIconListView;

    /**
     * Holds the last alias built from the lister attribute declarations. It shares its array
     * object with R.styleable, like the fields above it.
     */
    public static final int NestedSectionListView[] = es.inmovens.badi.R.styleable.NestedSectionListView;

    /** Styleable of PicturesManagerView (res/values/attrs_lister.xml): index 0 is the empty-state layout. */
    public static final int picturesManagerViewAttrs[] = es.inmovens.badi.R.styleable.PicturesManagerView;

    /**
     * Styleable of HouseRulesPickerView, declared in res/values/attrs_feed.xml: 0 interactive,
     * 1 ruleState, 2 useDefaults.
     */
    public static final int houseRulesPickerViewAttrs[] = es.inmovens.badi.R.styleable.HouseRulesPickerView;


    /** Styleable of BannerView (res/values/attrs_inbox.xml): 0 background, 1 left icon, 2 right icon, 3 text, 4 text color. */
    public static final int bannerViewAttrs[] = es.inmovens.badi.R.styleable.BannerView;

    /** Styleable of AnimationPlayerView (res/values/attrs_inbox.xml): 0 path, 1 auto play, 2 loop, 3 repeat count. */
    public static final int animationPlayerViewAttrs[] = es.inmovens.badi.R.styleable.AnimationPlayerView;

}
