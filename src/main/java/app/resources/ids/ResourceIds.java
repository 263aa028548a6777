/*
 * Holds fixed tables of integer ids and small integer positions, all built once by the static
 * initializer when the class is first initialized; no code here changes them afterwards. The int
 * arrays are ordered lists of ids. Many ids recur in several lists at different positions, so a
 * position means something only together with the list it was taken from. The int fields are
 * positions from 0 up to 61. A position is usable only with a list long enough to hold it. No
 * methods are declared, so callers just read the public static fields.
 */
package app.resources.ids;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument one; an instance
 * would carry no state, because every field is static.
 */
public final class ResourceIds {

	
	/**
	 * Has 29 ids in ascending order, so valid positions run 0 to 28; for example 2130968940 sits
	 * at position 12 here but at position 3 in attrIdsK. Like every array field here, only the
	 * reference is final: an element written by any caller is seen by all other readers.
	 */
	public static final int[] themeAttrIds;
	/**
	 * Has a single id, which is also the first entry of attrIdsT1 and of attrIdsH2, so position 0
	 * finds it in all three.
	 */
	public static final int[] attrIdsB;
	/**
	 * Has a single id, which is also position 0 of attrIdsX0 and position 3 of attrIdsN6.
	 */
	public static final int[] attrIdsC;
	/**
	 * Has length 0, so a loop over it runs zero times and any indexed read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] emptyAttrIds;
	public static final int[] attrIdsE;
	public static final int[] attrIdsF;
	public static final int[] attrIdsG;
	/**
	 * Holds the same six ids in the same order as attrIdsE4, but the two are separate array
	 * objects: == between them is false while Arrays.equals is true.
	 */
	public static final int[] attrIdsH;
	public static final int[] attrIdsI;
	public static final int[] attrIdsJ;
	public static final int[] attrIdsK;
	public static final int[] attrIdsT;
	public static final int[] attrIdsU;
	public static final int[] attrIdsX;
	public static final int[] attrIdsY;
	public static final int[] attrIdsZ;
	/**
	 * Has 22 entries, so positions 0 to 21 are valid.
	 */
	public static final int[] attrIdsAllA;
	/**
	 * The longest list, with 127 entries (positions 0 to 126); it is one of only two arrays long
	 * enough for every position value assigned below, up to 61.
	 */
	public static final int[] attrIdsAllB;
	public static final int[] attrIdsC2;
	/**
	 * Its last three ids, at positions 8, 9 and 10, are the whole of attrIdsC2b, where they sit at
	 * positions 0, 1 and 2.
	 */
	public static final int[] attrIdsK2;
	public static final int[] attrIdsW;
	public static final int[] attrIdsJ0;
	public static final int[] attrIdsW0;
	public static final int[] attrIdsX0;
	public static final int[] attrIdsY0;
	public static final int[] attrIdsN1;
	public static final int[] attrIdsV1;
	public static final int[] attrIdsN1b;
	public static final int[] attrIdsQ1;
	public static final int[] attrIdsR1;
	public static final int[] attrIdsS1;
	public static final int[] attrIdsT1;
	public static final int[] attrIdsU1;
	public static final int[] attrIdsV1b;
	public static final int[] attrIdsW1;
	public static final int[] attrIdsZ1;
	public static final int[] attrIdsP2;
	public static final int[] attrIdsR2;
	public static final int[] attrIdsU2;
	public static final int[] attrIdsV2;
	public static final int[] attrIdsW2;
	public static final int[] attrIdsA2;
	public static final int[] attrIdsB2;
	public static final int[] attrIdsC2b;
	public static final int[] attrIdsG2;
	public static final int[] attrIdsH2;
	public static final int[] attrIdsI2;
	public static final int[] attrIdsJ2;
	public static final int[] attrIdsK2b;
	public static final int[] attrIdsL2;
	public static final int[] attrIdsN2;
	public static final int[] attrIdsH3;
	public static final int[] attrIdsI3;
	public static final int[] attrIdsR3;
	public static final int[] attrIdsC3;
	/**
	 * Holds the same two ids in the same order as attrIdsG3, as a distinct array object.
	 */
	public static final int[] attrIdsD3;
	public static final int[] attrIdsG3;
	public static final int[] attrIdsJ3;
	/**
	 * attrIdsP3 is this list with one more id in front, so 2130969236 is at position 1 here but at
	 * position 2 there.
	 */
	public static final int[] attrIdsM3;
	public static final int[] attrIdsP3;
	public static final int[] attrIdsT3;
	public static final int[] attrIdsU3;
	public static final int[] attrIdsV3;
	public static final int[] attrIdsW3;
	public static final int[] attrIdsX3;
	public static final int[] attrIdsY3;
	public static final int[] attrIdsZ3;
	public static final int[] attrIdsA4;
	public static final int[] attrIdsB4;
	public static final int[] attrIdsC4;
	public static final int[] attrIdsD4;
	public static final int[] attrIdsF4;
	public static final int[] attrIdsG4;
	public static final int[] attrIdsR4;
	public static final int[] attrIdsS4;
	public static final int[] attrIdsT4;
	public static final int[] attrIdsU4;
	public static final int[] attrIdsD4b;
	public static final int[] attrIdsE4;
	public static final int[] attrIdsF4b;
	public static final int[] attrIdsG4b;
	public static final int[] attrIdsH4;
	public static final int[] attrIdsI4;
	public static final int[] attrIdsJ4;
	public static final int[] attrIdsJ5;
	public static final int[] attrIdsX5;
	/**
	 * Has 62 entries (positions 0 to 61), matching the largest position value assigned below.
	 */
	public static final int[] attrIdsZ5;
	public static final int[] attrIdsI6;
	public static final int[] attrIdsM6;
	public static final int[] attrIdsN6;
	public static final int[] attrIdsO6;
	public static final int[] attrIdsP6;
	public static final int[] attrIdsQ6;
	public static final int[] attrIdsR6;


	/**
	 * These blank finals get their values only in the static block, not in their declarations, so
	 * they are not compile-time constants. Readers in other classes load them at run time instead
	 * of inlining them, and they cannot serve as switch case labels. Java requires each to be
	 * assigned exactly once: adding a field without an assignment, or assigning one twice, fails
	 * to compile.
	 */
	public static final int resIndexA0;
	public static final int resIndexA1;
	public static final int resIndexA3;
	public static final int resIndexA4;
	public static final int resIndexA5;
	public static final int resIndexA6;

	public static final int resIndexB0;
	public static final int resIndexB1;
	public static final int resIndexB3;
	public static final int resIndexB4;
	public static final int resIndexB5;
	public static final int resIndexB6;

	public static final int resIndexC0;
	public static final int resIndexC1;
	public static final int resIndexC4;
	public static final int resIndexC5;
	public static final int resIndexC6;

	public static final int resIndexD;
	public static final int resIndexD0;
	public static final int resIndexD1;
	public static final int resIndexD2;
	public static final int resIndexD5;
	public static final int resIndexD6;

	public static final int resIndexE;
	public static final int resIndexE0;
	public static final int resIndexE1;
	public static final int resIndexE2;
	public static final int resIndexE3;
	public static final int resIndexE5;
	public static final int resIndexE6;

	public static final int resIndexF;
	public static final int resIndexF0;
	public static final int resIndexF1;
	public static final int resIndexF2;
	public static final int resIndexF3;
	public static final int resIndexF5;
	public static final int resIndexF6;

	public static final int resIndexG;
	public static final int resIndexG0;
	public static final int resIndexG1;
	public static final int resIndexG5;
	public static final int resIndexG6;

	public static final int resIndexH;
	public static final int resIndexH0;
	public static final int resIndexH1;
	public static final int resIndexH3;
	public static final int resIndexH5;
	public static final int resIndexH6;

	public static final int resIndexI;
	public static final int resIndexI0;
	public static final int resIndexI1;
	public static final int resIndexI3;
	public static final int resIndexI5;

	public static final int resIndexJ;
	public static final int resIndexJ0;
	public static final int resIndexJ1;
	public static final int resIndexJ5;
	public static final int resIndexJ6;

	public static final int resIndexK0;
	public static final int resIndexK1;
	public static final int resIndexK3;
	public static final int resIndexK4;
	public static final int resIndexK5;
	public static final int resIndexK6;

	public static final int resIndexL;
	public static final int resIndexL0;
	public static final int resIndexL1;
	public static final int resIndexL3;
	public static final int resIndexL4;
	public static final int resIndexL5;
	public static final int resIndexL6;

	public static final int resIndexM;
	public static final int resIndexM0;
	public static final int resIndexM1;
	public static final int resIndexM2;
	public static final int resIndexM4;
	public static final int resIndexM5;

	public static final int resIndexN;
	public static final int resIndexN0;
	public static final int resIndexN3;
	public static final int resIndexN4;
	public static final int resIndexN5;

	public static final int resIndexO;
	public static final int resIndexO0;
	public static final int resIndexO1;
	public static final int resIndexO2;
	public static final int resIndexO3;
	public static final int resIndexO4;
	public static final int resIndexO5;

	public static final int resIndexP;
	public static final int resIndexP0;
	public static final int resIndexP1;
	public static final int resIndexP2;
	public static final int resIndexP4;
	public static final int resIndexP5;

	public static final int resIndexQ;
	public static final int resIndexQ0;
	public static final int resIndexQ2;
	public static final int resIndexQ3;
	public static final int resIndexQ4;
	public static final int resIndexQ5;

	public static final int resIndexR;
	public static final int resIndexR0;
	public static final int resIndexR2;
	public static final int resIndexR3;
	public static final int resIndexR4;
	public static final int resIndexR5;

	public static final int resIndexS;
	public static final int resIndexS0;
	public static final int resIndexS2;
	public static final int resIndexS3;
	public static final int resIndexS4;
	public static final int resIndexS5;

	public static final int resIndexT;
	public static final int resIndexT0;
	public static final int resIndexT2;
	public static final int resIndexT4;
	public static final int resIndexT5;

	public static final int resIndexU;
	public static final int resIndexU0;
	public static final int resIndexU2;
	public static final int resIndexU4;
	public static final int resIndexU5;

	public static final int resIndexV;
	public static final int resIndexV0;
	public static final int resIndexV2;
	public static final int resIndexV4;
	public static final int resIndexV5;

	public static final int resIndexW0;
	public static final int resIndexW2;
	public static final int resIndexW4;
	public static final int resIndexW5;

	public static final int resIndexX;
	public static final int resIndexX0;
	public static final int resIndexX1;
	public static final int resIndexX2;
	public static final int resIndexX4;
	public static final int resIndexX5;

	public static final int resIndexY;
	public static final int resIndexY0;
	public static final int resIndexY1;
	public static final int resIndexY2;
	public static final int resIndexY4;
	public static final int resIndexY5;

	public static final int resIndexZ;
	public static final int resIndexZ0;
	public static final int resIndexZ2;
	public static final int resIndexZ4;
	public static final int resIndexZ5;
	public static final int resIndexa0;
	public static final int resIndexa1;
	public static final int resIndexa2;
	public static final int resIndexa3;
	public static final int resIndexa5;
	public static final int resIndexa6;
	public static final int resIndexb0;
	public static final int resIndexb1;
	public static final int resIndexb2;
	public static final int resIndexb3;
	public static final int resIndexb5;
	public static final int resIndexb6;
	public static final int resIndexc0;
	public static final int resIndexc1;
	public static final int resIndexc2;
	public static final int resIndexc3;
	public static final int resIndexc5;
	public static final int resIndexc6;
	public static final int resIndexd0;
	public static final int resIndexd1;
	public static final int resIndexd2;
	public static final int resIndexd3;
	public static final int resIndexd5;
	public static final int resIndexd6;
	public static final int resIndexe0;
	public static final int resIndexe1;
	public static final int resIndexe2;
	public static final int resIndexe3;
	public static final int resIndexe4;
	public static final int resIndexe5;
	public static final int resIndexe6;
	public static final int resIndexf0;
	public static final int resIndexf1;
	public static final int resIndexf2;
	public static final int resIndexf3;
	public static final int resIndexf5;
	public static final int resIndexf6;
	public static final int resIndexg0;
	public static final int resIndexg1;
	public static final int resIndexg2;
	public static final int resIndexg3;
	public static final int resIndexg5;
	public static final int resIndexg6;
	public static final int resIndexh0;
	public static final int resIndexh1;
	public static final int resIndexh2;
	public static final int resIndexh4;
	public static final int resIndexh5;
	public static final int resIndexh6;
	public static final int resIndexi0;
	public static final int resIndexi1;
	public static final int resIndexi2;
	public static final int resIndexi4;
	public static final int resIndexi5;
	public static final int resIndexi6;

	public static final int resIndexj1;
	public static final int resIndexj2;
	public static final int resIndexj3;
	public static final int resIndexj4;
	public static final int resIndexj6;
	public static final int resIndexk0;
	public static final int resIndexk1;
	public static final int resIndexk2;
	public static final int resIndexk3;
	public static final int resIndexk4;
	public static final int resIndexk5;
	public static final int resIndexk6;
	public static final int resIndexl;
	public static final int resIndexl0;
	public static final int resIndexl1;
	public static final int resIndexl2;
	public static final int resIndexl3;
	public static final int resIndexl4;
	public static final int resIndexl5;
	public static final int resIndexl6;
	public static final int resIndexm;
	public static final int resIndexm0;
	public static final int resIndexm1;
	public static final int resIndexm2;
	public static final int resIndexm3;
	public static final int resIndexm4;
	public static final int resIndexm5;
	public static final int resIndexm6;
	public static final int resIndexn;
	public static final int resIndexn0;
	public static final int resIndexn2;
	public static final int resIndexn3;
	public static final int resIndexn4;
	public static final int resIndexn5;
	public static final int resIndexn6;
	public static final int resIndexo;
	public static final int resIndexo0;
	public static final int resIndexo1;
	public static final int resIndexo2;
	public static final int resIndexo3;
	public static final int resIndexo4;
	public static final int resIndexo5;
	public static final int resIndexo6;
	public static final int resIndexp;
	public static final int resIndexp0;
	public static final int resIndexp1;
	public static final int resIndexp3;
	public static final int resIndexp4;
	public static final int resIndexp5;
	public static final int resIndexp6;
	public static final int resIndexq;
	public static final int resIndexq0;
	public static final int resIndexq1;
	public static final int resIndexq2;
	public static final int resIndexq3;
	public static final int resIndexq4;
	public static final int resIndexq5;
	public static final int resIndexq6;
	public static final int resIndexr;
	public static final int resIndexr0;
	public static final int resIndexr1;
	public static final int resIndexr5;
	public static final int resIndexr6;
	public static final int resIndexs;
	public static final int resIndexs0;
	public static final int resIndexs1;
	public static final int resIndexs2;
	public static final int resIndexs3;
	public static final int resIndexs5;
	public static final int resIndexs6;
	public static final int resIndext0;
	public static final int resIndext1;
	public static final int resIndext2;
	public static final int resIndext3;
	public static final int resIndext5;
	public static final int resIndext6;
	public static final int resIndexu0;
	public static final int resIndexu1;
	public static final int resIndexu3;
	public static final int resIndexu5;
	public static final int resIndexu6;
	public static final int resIndexv;
	public static final int resIndexv0;
	public static final int resIndexv3;
	public static final int resIndexv4;
	public static final int resIndexv5;
	public static final int resIndexv6;
	public static final int resIndexw;
	public static final int resIndexw1;
	public static final int resIndexw3;
	public static final int resIndexw4;
	public static final int resIndexw5;
	public static final int resIndexw6;
	public static final int resIndexx1;
	public static final int resIndexx2;
	public static final int resIndexx3;
	public static final int resIndexx4;
	public static final int resIndexx6;
	public static final int resIndexy1;
	public static final int resIndexy2;
	public static final int resIndexy3;
	public static final int resIndexy4;
	public static final int resIndexy5;
	public static final int resIndexy6;
	public static final int resIndexz0;
	public static final int resIndexz1;
	public static final int resIndexz2;
	public static final int resIndexz3;
	public static final int resIndexz4;
	public static final int resIndexz6;

	static {
		// Entries are in ascending order. Inserting or removing one shifts every later entry by
		// one position, so a stored position past that point would then name a different id; the
		// same holds for every list below.
		themeAttrIds = new int[] {
				2130968652,
				2130968659,
				2130968660,
				2130968833,
				2130968834,
				2130968835,
				2130968836,
				2130968837,
				2130968838,
				2130968874,
				2130968892,
				2130968893,
				2130968940,
				2130969070,
				2130969076,
				2130969082,
				2130969083,
				2130969086,
				2130969101,
				2130969130,
				2130969256,
				2130969343,
				2130969402,
				2130969413,
				2130969414,
				2130969523,
				2130969526,
				2130969632,
				2130969643,
		};
		attrIdsB = new int[] {
				16842931,
		};
		attrIdsC = new int[] {
				16843071,
		};
		// Creates a fresh zero-length array rather than leaving the field null, so callers can
		// read length and iterate without a null check.
		emptyAttrIds = new int[] {
		};
		// Five of its six ids also appear in themeAttrIds at other positions; for example
		// 2130969070 is position 3 here and position 13 there.
		attrIdsE = new int[] {
				2130968652,
				2130968659,
				2130968785,
				2130969070,
				2130969526,
				2130969643,
		};
		// Two entries, positions 0 and 1.
		attrIdsF = new int[] {
				2130968963,
				2130969102,
		};
		// Eight entries; the first is the only one below 2130968576, and the remaining seven
		// ascend from there.
		attrIdsG = new int[] {
				16842994,
				2130968715,
				2130968716,
				2130969244,
				2130969245,
				2130969339,
				2130969481,
				2130969486,
		};
		attrIdsH = new int[] {
				16843036,
				16843156,
				16843157,
				16843158,
				16843532,
				16843533,
		};
		// 16843161 is at position 1 here, position 0 in attrIdsJ, and is the sole entry of
		// attrIdsF4b: one id, three different positions.
		attrIdsI = new int[] {
				16842960,
				16843161,
		};
		attrIdsJ = new int[] {
				16843161,
				16843849,
				16843850,
				16843851,
		};
		// Eight ascending entries; 2130968940 at position 3 is the same id found at position 12 of
		// themeAttrIds and position 1 of attrIdsK2.
		attrIdsK = new int[] {
				16842964,
				16843919,
				16844096,
				2130968940,
				2130968964,
				2130969233,
				2130969234,
				2130969516,
		};
		attrIdsT = new int[] {
				2130969510,
				2130969511,
				2130969513,
				2130969514,
		};
		attrIdsU = new int[] {
				2130969230,
				2130969231,
		};
		attrIdsX = new int[] {
				16843033,
				2130969500,
				2130969628,
				2130969629,
		};
		attrIdsY = new int[] {
				16843074,
				2130969613,
				2130969614,
				2130969615,
		};
		// Seven entries. Its first id, 16842804, also opens attrIdsAllA, attrIdsY0, attrIdsP3,
		// attrIdsN6 and attrIdsI6, so position 0 finds it in each of those lists.
		attrIdsZ = new int[] {
				16842804,
				16843117,
				16843118,
				16843119,
				16843120,
				16843666,
				16843667,
		};
		// Twenty-two ascending entries. Its first entry is 16842804 and all the others are from
		// 2130968645 upward.
		attrIdsAllA = new int[] {
				16842804,
				2130968645,
				2130968646,
				2130968647,
				2130968648,
				2130968649,
				2130968915,
				2130968916,
				2130968919,
				2130968922,
				2130968925,
				2130968926,
				2130968928,
				2130968930,
				2130968943,
				2130968987,
				2130969020,
				2130969029,
				2130969153,
				2130969236,
				2130969567,
				2130969595,
		};
		// All 127 entries are in ascending order; a position taken from another list must not be
		// reused here, because the same id sits elsewhere.
		attrIdsAllB = new int[] {
				16842839,
				16842926,
				2130968576,
				2130968577,
				2130968578,
				2130968579,
				2130968580,
				2130968581,
				2130968582,
				2130968583,
				2130968584,
				2130968585,
				2130968586,
				2130968587,
				2130968588,
				2130968590,
				2130968591,
				2130968592,
				2130968593,
				2130968594,
				2130968595,
				2130968596,
				2130968597,
				2130968598,
				2130968599,
				2130968600,
				2130968601,
				2130968602,
				2130968603,
				2130968604,
				2130968605,
				2130968606,
				2130968607,
				2130968608,
				2130968612,
				2130968619,
				2130968620,
				2130968621,
				2130968622,
				2130968644,
				2130968688,
				2130968708,
				2130968709,
				2130968710,
				2130968711,
				2130968712,
				2130968718,
				2130968719,
				2130968742,
				2130968750,
				2130968791,
				2130968792,
				2130968793,
				2130968794,
				2130968795,
				2130968796,
				2130968797,
				2130968804,
				2130968805,
				2130968812,
				2130968846,
				2130968889,
				2130968890,
				2130968891,
				2130968897,
				2130968899,
				2130968934,
				2130968935,
				2130968937,
				2130968938,
				2130968939,
				2130969082,
				2130969100,
				2130969240,
				2130969241,
				2130969242,
				2130969243,
				2130969246,
				2130969247,
				2130969248,
				2130969249,
				2130969250,
				2130969251,
				2130969252,
				2130969253,
				2130969254,
				2130969380,
				2130969381,
				2130969382,
				2130969401,
				2130969403,
				2130969419,
				2130969427,
				2130969428,
				2130969429,
				2130969459,
				2130969462,
				2130969463,
				2130969464,
				2130969496,
				2130969497,
				2130969534,
				2130969578,
				2130969580,
				2130969581,
				2130969582,
				2130969584,
				2130969585,
				2130969586,
				2130969587,
				2130969590,
				2130969591,
				2130969646,
				2130969647,
				2130969648,
				2130969649,
				2130969689,
				2130969699,
				2130969700,
				2130969701,
				2130969702,
				2130969703,
				2130969704,
				2130969705,
				2130969706,
				2130969707,
				2130969708,
		};
		// Seven ascending entries, positions 0 to 6.
		attrIdsC2 = new int[] {
				2130968653,
				2130968664,
				2130968666,
				2130969084,
				2130969309,
				2130969356,
				2130969685,
		};
		attrIdsK2 = new int[] {
				2130968661,
				2130968940,
				2130968974,
				2130968975,
				2130968976,
				2130968977,
				2130968978,
				2130969077,
				2130969372,
				2130969374,
				2130969375,
		};
		// Its first two ids equal the first two of attrIdsK2; it has 12 entries in all.
		attrIdsW = new int[] {
				2130968661,
				2130968940,
				2130969122,
				2130969125,
				2130969127,
				2130969128,
				2130969131,
				2130969143,
				2130969144,
				2130969145,
				2130969152,
				2130969319,
		};
		// Has 13 entries; 2130968661 is at position 1 here but at position 0 in attrIdsW and
		// attrIdsK2, because 16843840 comes first.
		attrIdsJ0 = new int[] {
				16843840,
				2130968661,
				2130968678,
				2130968679,
				2130968680,
				2130968681,
				2130968682,
				2130968684,
				2130968685,
				2130968686,
				2130969034,
				2130969466,
				2130969469,
		};
		// Single entry at position 0.
		attrIdsW0 = new int[] {
				2130968625,
		};
		// Thirteen entries; its first id is the sole entry of attrIdsC.
		attrIdsX0 = new int[] {
				16843071,
				16843072,
				2130968730,
				2130968731,
				2130968732,
				2130968734,
				2130968735,
				2130968736,
				2130968839,
				2130968840,
				2130968841,
				2130968842,
				2130968843,
		};
		// Has 41 entries, so 40 is its highest valid position; several position values assigned
		// below reach exactly 40.
		attrIdsY0 = new int[] {
				16842804,
				16842904,
				16842923,
				16843039,
				16843087,
				16843237,
				2130968745,
				2130968746,
				2130968747,
				2130968748,
				2130968751,
				2130968752,
				2130968753,
				2130968755,
				2130968756,
				2130968757,
				2130968758,
				2130968759,
				2130968760,
				2130968761,
				2130968766,
				2130968767,
				2130968768,
				2130968770,
				2130968778,
				2130968779,
				2130968780,
				2130968781,
				2130968782,
				2130968783,
				2130968784,
				2130968955,
				2130969075,
				2130969087,
				2130969091,
				2130969446,
				2130969466,
				2130969469,
				2130969478,
				2130969592,
				2130969596,
		};
		// Shares 2130969465 and 2130969488 with attrIdsH3, at positions 4 and 6 here against 1 and
		// 2 there.
		attrIdsN1 = new int[] {
				2130968744,
				2130968762,
				2130968763,
				2130968764,
				2130969465,
				2130969487,
				2130969488,
		};
		// Seventeen ascending entries, positions 0 to 16.
		attrIdsV1 = new int[] {
				2130968788,
				2130968789,
				2130968844,
				2130968965,
				2130968966,
				2130968967,
				2130968968,
				2130968969,
				2130968970,
				2130968971,
				2130969313,
				2130969454,
				2130969456,
				2130969517,
				2130969632,
				2130969633,
				2130969645,
		};
		attrIdsN1b = new int[] {
				2130969166,
				2130969167,
		};
		// Its first id, 16843173, is also the first entry of attrIdsB2.
		attrIdsQ1 = new int[] {
				16843173,
				16843551,
				16844359,
				2130968626,
				2130969149,
		};
		attrIdsR1 = new int[] {
				16843015,
				2130968713,
				2130968720,
				2130968721,
		};
		attrIdsS1 = new int[] {
				2130969148,
				2130969515,
		};
		attrIdsT1 = new int[] {
				16842931,
				2130969163,
				2130969164,
				2130969165,
				2130969210,
				2130969222,
				2130969223,
		};
		attrIdsU1 = new int[] {
				2130968640,
				2130968641,
				2130968672,
				2130968790,
				2130968923,
				2130969033,
				2130969495,
				2130969600,
		};
		attrIdsV1b = new int[] {
				2130968940,
				2130968972,
				2130969075,
				2130969478,
				2130969485,
		};
		attrIdsW1 = new int[] {
				2130968676,
				2130968677,
		};
		// Seventeen entries; 2130969466 and 2130969469 sit at positions 13 and 14 here, and they
		// recur in many other lists at other positions.
		attrIdsZ1 = new int[] {
				16842766,
				2130968661,
				2130968662,
				2130968687,
				2130968940,
				2130968955,
				2130968979,
				2130968980,
				2130969075,
				2130969085,
				2130969311,
				2130969408,
				2130969446,
				2130969466,
				2130969469,
				2130969478,
				2130969679,
		};
		// Its one id is the first of the two in attrIdsW1, so position 0 finds it in both.
		attrIdsP2 = new int[] {
				2130968676,
		};
		attrIdsR2 = new int[] {
				2130969139,
				2130969237,
		};
		attrIdsU2 = new int[] {
				2130969021,
				2130969022,
				2130969023,
				2130969024,
				2130969025,
				2130969026,
				2130969027,
		};
		// Ten entries, positions 0 to 9.
		attrIdsV2 = new int[] {
				16844082,
				16844083,
				16844095,
				16844143,
				16844144,
				2130969019,
				2130969028,
				2130969029,
				2130969030,
				2130969670,
		};
		attrIdsW2 = new int[] {
				16843017,
				16843264,
				2130969031,
		};
		// Twelve entries, positions 0 to 11, all at or below 16844051.
		attrIdsA2 = new int[] {
				16843165,
				16843166,
				16843169,
				16843170,
				16843171,
				16843172,
				16843265,
				16843275,
				16844048,
				16844049,
				16844050,
				16844051,
		};
		attrIdsB2 = new int[] {
				16843173,
				16844052,
		};
		// Holds the last three ids of attrIdsK2, shifted down by 8 positions.
		attrIdsC2b = new int[] {
				2130969372,
				2130969374,
				2130969375,
		};
		attrIdsG2 = new int[] {
				16842927,
				16842948,
				16843046,
				16843047,
				16843048,
				2130968893,
				2130968898,
				2130969318,
				2130969477,
		};
		attrIdsH2 = new int[] {
				16842931,
				16842996,
				16842997,
				16843137,
		};
		attrIdsI2 = new int[] {
				16843436,
				16843437,
		};
		attrIdsJ2 = new int[] {
				2130968654,
				2130968655,
				2130968656,
				2130968657,
		};
		attrIdsK2b = new int[] {
				2130969286,
				2130969287,
				2130969288,
				2130969289,
				2130969290,
		};
		attrIdsL2 = new int[] {
				16843296,
		};
		// Twenty-one entries; its positions 1 to 4 hold the ids found at positions 0 to 3 of
		// attrIdsR3.
		attrIdsN2 = new int[] {
				16842964,
				16843191,
				16843192,
				16843193,
				16843194,
				16843237,
				2130968661,
				2130968662,
				2130968853,
				2130968940,
				2130969086,
				2130969088,
				2130969089,
				2130969090,
				2130969092,
				2130969093,
				2130969446,
				2130969466,
				2130969469,
				2130969519,
				2130969520,
		};
		// Three entries; see attrIdsN1 for two of the same ids at other positions.
		attrIdsH3 = new int[] {
				2130968743,
				2130969465,
				2130969488,
		};
		attrIdsI3 = new int[] {
				16843277,
				2130968877,
				2130968878,
				2130968879,
				2130968880,
				2130969426,
				2130969709,
				2130969710,
				2130969711,
		};
		// Ten entries; the first four match attrIdsN2 at one position lower, e.g. 16843191 is
		// position 0 here and position 1 there.
		attrIdsR3 = new int[] {
				16843191,
				16843192,
				16843193,
				16843194,
				2130969123,
				2130969132,
				2130969133,
				2130969140,
				2130969141,
				2130969145,
		};
		// Ten entries; its last two ids are also the last two of attrIdsN2 and attrIdsR4.
		attrIdsC3 = new int[] {
				16843237,
				2130968733,
				2130968745,
				2130968747,
				2130969446,
				2130969466,
				2130969469,
				2130969512,
				2130969519,
				2130969520,
		};
		attrIdsD3 = new int[] {
				2130968720,
				2130969681,
		};
		attrIdsG3 = new int[] {
				2130968720,
				2130969681,
		};
		attrIdsJ3 = new int[] {
				2130969466,
				2130969469,
		};
		// Two entries; attrIdsP3 repeats them one position later.
		attrIdsM3 = new int[] {
				16844159,
				2130969236,
		};
		attrIdsP3 = new int[] {
				16842804,
				16844159,
				2130969236,
		};
		attrIdsT3 = new int[] {
				16842766,
				16842960,
				16843156,
				16843230,
				16843231,
				16843232,
		};
		// Twenty-three entries; it contains every id of attrIdsT3 except 16843232, but at
		// different positions.
		attrIdsU3 = new int[] {
				16842754,
				16842766,
				16842960,
				16843014,
				16843156,
				16843230,
				16843231,
				16843233,
				16843234,
				16843235,
				16843236,
				16843237,
				16843375,
				2130968589,
				2130968609,
				2130968611,
				2130968627,
				2130968832,
				2130969092,
				2130969093,
				2130969357,
				2130969473,
				2130969651,
		};
		attrIdsV3 = new int[] {
				16842926,
				16843052,
				16843053,
				16843054,
				16843055,
				16843056,
				16843057,
				2130969407,
				2130969521,
		};
		// Twenty-one entries, positions 0 to 20.
		attrIdsW3 = new int[] {
				16842964,
				16842973,
				16843039,
				2130968940,
				2130969069,
				2130969122,
				2130969124,
				2130969126,
				2130969127,
				2130969128,
				2130969129,
				2130969132,
				2130969133,
				2130969134,
				2130969135,
				2130969136,
				2130969137,
				2130969138,
				2130969142,
				2130969145,
				2130969319,
		};
		attrIdsX3 = new int[] {
				16843126,
				16843465,
				2130969369,
		};
		attrIdsY3 = new int[] {
				2130969509,
		};
		attrIdsZ3 = new int[] {
				2130969684,
		};
		attrIdsA4 = new int[] {
				2130969371,
				2130969377,
		};
		attrIdsB4 = new int[] {
				16842948,
				16842987,
				16842993,
				2130968981,
				2130968982,
				2130968983,
				2130968984,
				2130968985,
				2130969161,
				2130969445,
				2130969494,
				2130969501,
		};
		attrIdsC4 = new int[] {
				2130969103,
		};
		attrIdsD4 = new int[] {
				2130968683,
		};
		attrIdsF4 = new int[] {
				16842970,
				16843039,
				16843296,
				16843364,
				2130968778,
				2130968825,
				2130968882,
				2130969035,
				2130969096,
				2130969158,
				2130969415,
				2130969416,
				2130969457,
				2130969458,
				2130969522,
				2130969530,
				2130969691,
		};
		attrIdsG4 = new int[] {
				2130968848,
				2130968849,
				2130968850,
				2130968851,
				2130968852,
				2130968854,
				2130968855,
				2130968856,
				2130968857,
				2130968858,
		};
		// Starts with the same two ids as attrIdsJ3 and adds two more at positions 2 and 3.
		attrIdsR4 = new int[] {
				2130969466,
				2130969469,
				2130969519,
				2130969520,
		};
		// Nineteen ascending entries, positions 0 to 18.
		attrIdsS4 = new int[] {
				16842766,
				16842788,
				16843078,
				16843486,
				16843487,
				2130969067,
				2130969068,
				2130969150,
				2130969151,
				2130969601,
				2130969602,
				2130969604,
				2130969610,
				2130969611,
				2130969612,
				2130969656,
				2130969657,
				2130969658,
				2130969659,
		};
		attrIdsT4 = new int[] {
				2130969491,
				2130969492,
				2130969493,
		};
		attrIdsU4 = new int[] {
				16843039,
				2130968610,
				2130968633,
				2130968658,
				2130968661,
				2130968662,
				2130968940,
				2130969307,
		};
		attrIdsD4b = new int[] {
				16842930,
				16843126,
				16843131,
				16843362,
				2130969402,
		};
		// Same contents as attrIdsH; editing one does not change the other, since they are
		// separate arrays.
		attrIdsE4 = new int[] {
				16843036,
				16843156,
				16843157,
				16843158,
				16843532,
				16843533,
		};
		attrIdsF4b = new int[] {
				16843161,
		};
		attrIdsG4b = new int[] {
				16843044,
				16843045,
				16843074,
				2130969480,
				2130969498,
				2130969532,
				2130969533,
				2130969535,
				2130969605,
				2130969606,
				2130969607,
				2130969655,
				2130969660,
				2130969661,
		};
		attrIdsH4 = new int[] {
				2130969681,
		};
		attrIdsI4 = new int[] {
				16842754,
				16842994,
				16843087,
		};
		// Twenty-five ascending entries, positions 0 to 24.
		attrIdsJ4 = new int[] {
				2130969536,
				2130969537,
				2130969538,
				2130969539,
				2130969540,
				2130969541,
				2130969542,
				2130969543,
				2130969544,
				2130969545,
				2130969546,
				2130969547,
				2130969548,
				2130969549,
				2130969550,
				2130969551,
				2130969552,
				2130969553,
				2130969554,
				2130969555,
				2130969556,
				2130969557,
				2130969559,
				2130969560,
				2130969561,
		};
		// Sixteen entries; its last four ids are in attrIdsAllA too, at positions 16, 17, 20 and
		// 21 there and 12 to 15 here.
		attrIdsJ5 = new int[] {
				16842901,
				16842902,
				16842903,
				16842904,
				16842906,
				16842907,
				16843105,
				16843106,
				16843107,
				16843108,
				16843692,
				16844165,
				2130969020,
				2130969029,
				2130969567,
				2130969595,
		};
		attrIdsX5 = new int[] {
				2130969593,
		};
		// Sixty-two ascending entries, so positions 0 to 61 are all valid here.
		attrIdsZ5 = new int[] {
				16842766,
				16842906,
				16843088,
				2130968696,
				2130968697,
				2130968698,
				2130968699,
				2130968700,
				2130968701,
				2130968702,
				2130968703,
				2130968704,
				2130968705,
				2130968706,
				2130968859,
				2130968860,
				2130968861,
				2130968862,
				2130968863,
				2130968864,
				2130968947,
				2130968948,
				2130968949,
				2130968950,
				2130968951,
				2130968952,
				2130968956,
				2130968957,
				2130968958,
				2130968959,
				2130968960,
				2130968961,
				2130968962,
				2130969071,
				2130969072,
				2130969073,
				2130969074,
				2130969078,
				2130969079,
				2130969080,
				2130969081,
				2130969383,
				2130969384,
				2130969385,
				2130969386,
				2130969387,
				2130969396,
				2130969397,
				2130969398,
				2130969404,
				2130969405,
				2130969406,
				2130969466,
				2130969469,
				2130969504,
				2130969505,
				2130969506,
				2130969507,
				2130969508,
				2130969527,
				2130969528,
				2130969529,
		};
		attrIdsI6 = new int[] {
				16842804,
				2130968953,
				2130968954,
		};
		// Its positions 5 to 10 hold the same six consecutive ids as positions 3 to 8 of
		// themeAttrIds.
		attrIdsM6 = new int[] {
				16842927,
				16843072,
				2130968714,
				2130968786,
				2130968787,
				2130968833,
				2130968834,
				2130968835,
				2130968836,
				2130968837,
				2130968838,
				2130969256,
				2130969257,
				2130969308,
				2130969319,
				2130969341,
				2130969342,
				2130969402,
				2130969523,
				2130969524,
				2130969525,
				2130969632,
				2130969634,
				2130969635,
				2130969636,
				2130969637,
				2130969638,
				2130969639,
				2130969641,
				2130969642,
		};
		attrIdsN6 = new int[] {
				16842804,
				16842965,
				16842998,
				16843071,
				16843072,
				16843087,
				2130968661,
		};
		attrIdsO6 = new int[] {
				16842752,
				16842970,
				2130969373,
				2130969376,
				2130969598,
		};
		// Its ids at positions 1 and 2 are the ones at positions 4 and 5 of attrIdsU4.
		attrIdsP6 = new int[] {
				16842964,
				2130968661,
				2130968662,
		};
		attrIdsQ6 = new int[] {
				16842948,
		};
		attrIdsR6 = new int[] {
				16842960,
				16842994,
				16842995,
		};

		// Position values come in runs that go up by one in letter order and restart at separate
		// points. A field's letter and digit do not fix its value: A5 is 0 while a5 is 16. The
		// fields ending in 0 from A0 to Z0 run 1 to 26; a1 to j1 continue with 27 to 36, then k1
		// to m1 hold 38 to 40. A value of 40 needs a list of at least 41 entries.
		resIndexA0 = 1;
		resIndexA1 = 4;
		resIndexA3 = 8;
		resIndexA4 = 5;
		// A5 through Z5 take 0 through 25 in letter order.
		resIndexA5 = 0;
		// A6 through H6 take 54 to 61, and a6 through z6 take 26 to 51. Together with A5 to Z5
		// they cover 0 to 61 except 52 and 53. A value of 61 is in range only for a list of at
		// least 62 entries; of the arrays above, only attrIdsZ5 (62) and attrIdsAllB (127) are
		// that long.
		resIndexA6 = 54;

		resIndexB0 = 2;
		resIndexB1 = 5;
		resIndexB3 = 9;
		resIndexB4 = 6;
		resIndexB5 = 1;
		resIndexB6 = 55;

		resIndexC0 = 3;
		resIndexC1 = 6;
		resIndexC4 = 7;
		resIndexC5 = 2;
		resIndexC6 = 56;

		// The fields with no digit form three runs: D to J hold 0 to 6, L to V hold 0 to 10, and
		// X, Y, Z hold 0 to 2, continuing into a0 to i0 with 3 to 11. Because runs restart, two
		// fields holding the same value, such as D and L both 0, need not point at the same id.
		resIndexD = 0;
		resIndexD0 = 4;
		resIndexD1 = 7;
		// The fields ending in 2 restart often: D2 to F2 are 0 to 2, M2 is 0, O2 to Z2 go 0 to 11,
		// a2 to m2 go 0 to 12, then n2 and o2 are 15 and 16.
		resIndexD2 = 0;
		resIndexD5 = 3;
		resIndexD6 = 57;

		resIndexE = 1;
		resIndexE0 = 5;
		resIndexE1 = 8;
		resIndexE2 = 1;
		// The fields ending in 3 also form short runs, such as E3 and F3 at 0 and 1, or Q3 to S3
		// at 0 to 2.
		resIndexE3 = 0;
		resIndexE5 = 4;
		resIndexE6 = 58;

		resIndexF = 2;
		resIndexF0 = 6;
		resIndexF1 = 9;
		resIndexF2 = 2;
		resIndexF3 = 1;
		resIndexF5 = 5;
		resIndexF6 = 59;

		resIndexG = 3;
		resIndexG0 = 7;
		resIndexG1 = 10;
		resIndexG5 = 6;
		resIndexG6 = 60;

		resIndexH = 4;
		resIndexH0 = 8;
		resIndexH1 = 11;
		resIndexH3 = 0;
		resIndexH5 = 7;
		resIndexH6 = 61;

		resIndexI = 5;
		resIndexI0 = 9;
		resIndexI1 = 12;
		resIndexI3 = 1;
		resIndexI5 = 8;

		resIndexJ = 6;
		resIndexJ0 = 10;
		resIndexJ1 = 13;
		resIndexJ5 = 9;
		// J6, K6 and L6 restart at 0, 1 and 2, separate from the A6 and a6 runs.
		resIndexJ6 = 0;

		resIndexK0 = 11;
		resIndexK1 = 14;
		resIndexK3 = 0;
		// K4 through Z4 run 0 to 15, with K4 and K3 both 0.
		resIndexK4 = 0;
		resIndexK5 = 10;
		resIndexK6 = 1;

		resIndexL = 0;
		resIndexL0 = 12;
		resIndexL1 = 15;
		resIndexL3 = 1;
		resIndexL4 = 1;
		resIndexL5 = 11;
		resIndexL6 = 2;

		resIndexM = 1;
		resIndexM0 = 13;
		resIndexM1 = 16;
		resIndexM2 = 0;
		resIndexM4 = 2;
		resIndexM5 = 12;

		resIndexN = 2;
		resIndexN0 = 14;
		resIndexN3 = 0;
		resIndexN4 = 3;
		resIndexN5 = 13;

		resIndexO = 3;
		resIndexO0 = 15;
		resIndexO1 = 0;
		resIndexO2 = 0;
		resIndexO3 = 1;
		resIndexO4 = 4;
		resIndexO5 = 14;

		resIndexP = 4;
		resIndexP0 = 16;
		resIndexP1 = 1;
		resIndexP2 = 1;
		resIndexP4 = 5;
		resIndexP5 = 15;

		resIndexQ = 5;
		resIndexQ0 = 17;
		resIndexQ2 = 2;
		resIndexQ3 = 0;
		resIndexQ4 = 6;
		resIndexQ5 = 16;

		resIndexR = 6;
		resIndexR0 = 18;
		resIndexR2 = 3;
		resIndexR3 = 1;
		resIndexR4 = 7;
		resIndexR5 = 17;

		resIndexS = 7;
		resIndexS0 = 19;
		resIndexS2 = 4;
		resIndexS3 = 2;
		resIndexS4 = 8;
		resIndexS5 = 18;

		resIndexT = 8;
		resIndexT0 = 20;
		resIndexT2 = 5;
		resIndexT4 = 9;
		resIndexT5 = 19;

		resIndexU = 9;
		resIndexU0 = 21;
		resIndexU2 = 6;
		resIndexU4 = 10;
		resIndexU5 = 20;

		resIndexV = 10;
		resIndexV0 = 22;
		resIndexV2 = 7;
		resIndexV4 = 11;
		resIndexV5 = 21;

		resIndexW0 = 23;
		resIndexW2 = 8;
		resIndexW4 = 12;
		resIndexW5 = 22;

		resIndexX = 0;
		resIndexX0 = 24;
		resIndexX1 = 0;
		resIndexX2 = 9;
		resIndexX4 = 13;
		resIndexX5 = 23;

		resIndexY = 1;
		resIndexY0 = 25;
		resIndexY1 = 1;
		resIndexY2 = 10;
		resIndexY4 = 14;
		resIndexY5 = 24;

		resIndexZ = 2;
		resIndexZ0 = 26;
		resIndexZ2 = 11;
		resIndexZ4 = 15;
		resIndexZ5 = 25;

		resIndexa0 = 3;
		resIndexa1 = 27;
		resIndexa2 = 0;
		resIndexa3 = 12;
		// a5 through i5 run 16 to 24, a second run apart from A5 to Z5, which covers 0 to 25.
		resIndexa5 = 16;
		resIndexa6 = 26;

		resIndexb0 = 4;
		resIndexb1 = 28;
		resIndexb2 = 1;
		resIndexb3 = 13;
		resIndexb5 = 17;
		resIndexb6 = 27;

		resIndexc0 = 5;
		resIndexc1 = 29;
		resIndexc2 = 2;
		resIndexc3 = 14;
		resIndexc5 = 18;
		resIndexc6 = 28;

		resIndexd0 = 6;
		resIndexd1 = 30;
		resIndexd2 = 3;
		resIndexd3 = 15;
		resIndexd5 = 19;
		resIndexd6 = 29;

		resIndexe0 = 7;
		resIndexe1 = 31;
		resIndexe2 = 4;
		resIndexe3 = 16;
		// e4 stands alone at 0; h4 through q4 start again at 0 and end at 9.
		resIndexe4 = 0;
		resIndexe5 = 20;
		resIndexe6 = 30;

		resIndexf0 = 8;
		resIndexf1 = 32;
		resIndexf2 = 5;
		// f3 and g3 are 19 and 20, following a3 to e3 at 12 to 16.
		resIndexf3 = 19;
		resIndexf5 = 21;
		resIndexf6 = 31;

		resIndexg0 = 9;
		resIndexg1 = 33;
		resIndexg2 = 6;
		resIndexg3 = 20;
		resIndexg5 = 22;
		resIndexg6 = 32;

		resIndexh0 = 10;
		resIndexh1 = 34;
		resIndexh2 = 7;
		resIndexh4 = 0;
		resIndexh5 = 23;
		resIndexh6 = 33;

		resIndexi0 = 11;
		resIndexi1 = 35;
		resIndexi2 = 8;
		resIndexi4 = 1;
		resIndexi5 = 24;
		resIndexi6 = 34;

		resIndexj1 = 36;
		resIndexj2 = 9;
		resIndexj3 = 1;
		resIndexj4 = 2;
		resIndexj6 = 35;

		resIndexk0 = 0;
		// k1 is 38 and l1, m1 follow with 39 and 40, the largest values in this run.
		resIndexk1 = 38;
		resIndexk2 = 10;
		resIndexk3 = 2;
		resIndexk4 = 3;
		// k5 through u5 run 0 to 10, after which v5 is 12 and w5 is 14.
		resIndexk5 = 0;
		resIndexk6 = 36;

		resIndexl = 0;
		resIndexl0 = 1;
		resIndexl1 = 39;
		resIndexl2 = 11;
		resIndexl3 = 3;
		resIndexl4 = 4;
		resIndexl5 = 1;
		resIndexl6 = 37;

		resIndexm = 1;
		resIndexm0 = 2;
		resIndexm1 = 40;
		resIndexm2 = 12;
		resIndexm3 = 4;
		resIndexm4 = 5;
		resIndexm5 = 2;
		resIndexm6 = 38;

		resIndexn = 2;
		resIndexn0 = 3;
		// n2 and o2 continue the a2 to m2 run but hold 15 and 16.
		resIndexn2 = 15;
		resIndexn3 = 5;
		resIndexn4 = 6;
		resIndexn5 = 3;
		resIndexn6 = 39;

		resIndexo = 3;
		resIndexo0 = 4;
		resIndexo1 = 0;
		resIndexo2 = 16;
		resIndexo3 = 6;
		resIndexo4 = 7;
		resIndexo5 = 4;
		resIndexo6 = 40;

		resIndexp = 4;
		resIndexp0 = 5;
		resIndexp1 = 1;
		resIndexp3 = 7;
		resIndexp4 = 8;
		resIndexp5 = 5;
		resIndexp6 = 41;

		resIndexq = 5;
		resIndexq0 = 6;
		resIndexq1 = 2;
		resIndexq2 = 0;
		resIndexq3 = 8;
		resIndexq4 = 9;
		resIndexq5 = 6;
		resIndexq6 = 42;

		resIndexr = 6;
		resIndexr0 = 7;
		// r1 through u1 hold 3 to 6, continuing from o1, p1 and q1 at 0, 1 and 2.
		resIndexr1 = 3;
		resIndexr5 = 7;
		resIndexr6 = 43;

		resIndexs = 7;
		resIndexs0 = 8;
		resIndexs1 = 4;
		resIndexs2 = 0;
		// s3 through z3 run 0 to 7, while s2 and t2 restart a short run at 0 and 1.
		resIndexs3 = 0;
		resIndexs5 = 8;
		resIndexs6 = 44;

		resIndext0 = 9;
		resIndext1 = 5;
		resIndext2 = 1;
		resIndext3 = 1;
		resIndext5 = 9;
		resIndext6 = 45;

		resIndexu0 = 10;
		resIndexu1 = 6;
		resIndexu3 = 2;
		resIndexu5 = 10;
		resIndexu6 = 46;

		// v4 through z4 run 0 to 4, and v0 at 11 continues the k0 to u0 run of 0 to 10.
		resIndexv = 0;
		resIndexv0 = 11;
		resIndexv3 = 3;
		resIndexv4 = 0;
		resIndexv5 = 12;
		resIndexv6 = 47;

		resIndexw = 1;
		resIndexw1 = 0;
		resIndexw3 = 4;
		resIndexw4 = 1;
		resIndexw5 = 14;
		resIndexw6 = 48;

		// x2 through z2 hold 0 to 2, and x1 through z1 hold 1 to 3 after w1 at 0.
		resIndexx1 = 1;
		resIndexx2 = 0;
		resIndexx3 = 5;
		resIndexx4 = 2;
		resIndexx6 = 49;

		resIndexy1 = 2;
		resIndexy2 = 1;
		resIndexy3 = 6;
		resIndexy4 = 3;
		resIndexy5 = 0;
		resIndexy6 = 50;

		// z0 is 0 and starts no further run; it is the last assignment in the block, and after it
		// the class is initialized with every field set.
		resIndexz0 = 0;
		resIndexz1 = 3;
		resIndexz2 = 2;
		resIndexz3 = 7;
		resIndexz4 = 4;
		resIndexz6 = 51;

	}

}
