/*
 * Fixed integer tables with no logic. The scalar ATTR_ constants hold values from 0 to 64, and
 * many of them share a value. The ATTRS_ int arrays hold 1 to 65 entries, each array in ascending
 * order. The scalars are compile-time constants, so every class that uses one keeps its own copy
 * of the value and must be recompiled after an edit. The arrays are shared objects reached through
 * their fields, and final fixes only the field, not the elements inside.
 */
package app.res.ids;

/**
 * Reading an ATTR_ constant does not initialize this class, because its value is inlined. The
 * first read of any ATTRS_ field runs the static initializer, which allocates every array below at
 * once.
 */
public final class StyleableIds {
  /**
   * Values repeat across names: ATTR_A, ATTR_V, ATTR_k and ATTR_z1 all equal 5. A value alone
   * cannot tell which constant produced it, and a switch cannot use two such constants as case
   * labels, since duplicate labels fail to compile.
   */
  public static final int ATTR_A = 5;

  /**
   * Continues the 0-suffixed run that climbs by one per letter from ATTR_a0 (10) through ATTR_z0
   * (35). ATTR_B0 is 37 and ATTR_C0 jumps to 39, so 38 does not occur in this run, and the run
   * stops at ATTR_E0 = 41.
   */
  public static final int ATTR_A0 = 36;

  public static final int ATTR_A1 = 6;

  public static final int ATTR_A2 = 1;

  /**
   * Part of the 5-suffixed run that steps by one from ATTR_a5 (25) to ATTR_z5 (50) and continues
   * through the upper-case names up to ATTR_L5 (64).
   */
  public static final int ATTR_A5 = 51;

  public static final int ATTR_B = 6;

  public static final int ATTR_B0 = 37;

  public static final int ATTR_B1 = 7;

  /**
   * ATTR_B3 to ATTR_I3 count 0 to 7, one per letter. ATTR_K3 then restarts at 0 and climbs to
   * ATTR_Z3 = 15, sixteen letters for sixteen values.
   */
  public static final int ATTR_B3 = 0;

  /**
   * ATTR_B4 through ATTR_Z4 take every value from 0 to 24 in letter order: 25 names, 25 values, no
   * gap.
   */
  public static final int ATTR_B4 = 0;

  public static final int ATTR_B5 = 52;

  public static final int ATTR_C = 7;

  public static final int ATTR_C0 = 39;

  public static final int ATTR_C1 = 8;

  public static final int ATTR_C2 = 0;

  public static final int ATTR_C3 = 1;

  public static final int ATTR_C4 = 1;

  public static final int ATTR_C5 = 53;

  public static final int ATTR_D = 8;

  public static final int ATTR_D0 = 40;

  public static final int ATTR_D1 = 9;

  public static final int ATTR_D2 = 1;

  public static final int ATTR_D3 = 2;

  public static final int ATTR_D4 = 2;

  public static final int ATTR_D5 = 54;

  public static final int ATTR_E = 9;

  public static final int ATTR_E0 = 41;

  public static final int ATTR_E1 = 10;

  public static final int ATTR_E3 = 3;

  public static final int ATTR_E4 = 3;

  /**
   * Jumps from ATTR_D5 = 54 to 57; no constant in this class holds 55 or 56.
   */
  public static final int ATTR_E5 = 57;

  public static final int ATTR_F = 10;

  public static final int ATTR_F1 = 11;

  public static final int ATTR_F2 = 0;

  public static final int ATTR_F3 = 4;

  public static final int ATTR_F4 = 4;

  public static final int ATTR_F5 = 58;

  public static final int ATTR_G = 11;

  public static final int ATTR_G0 = 0;

  public static final int ATTR_G1 = 12;

  public static final int ATTR_G2 = 1;

  public static final int ATTR_G3 = 5;

  public static final int ATTR_G4 = 5;

  public static final int ATTR_G5 = 59;

  public static final int ATTR_H = 12;

  public static final int ATTR_H0 = 1;

  public static final int ATTR_H1 = 13;

  public static final int ATTR_H2 = 2;

  public static final int ATTR_H3 = 6;

  public static final int ATTR_H4 = 6;

  public static final int ATTR_H5 = 60;

  public static final int ATTR_I = 13;

  public static final int ATTR_I0 = 2;

  public static final int ATTR_I1 = 14;

  public static final int ATTR_I3 = 7;

  public static final int ATTR_I4 = 7;

  public static final int ATTR_I5 = 61;

  public static final int ATTR_J = 14;

  public static final int ATTR_J0 = 3;

  public static final int ATTR_J1 = 15;

  public static final int ATTR_J2 = 0;

  public static final int ATTR_J4 = 8;

  public static final int ATTR_J5 = 62;

  public static final int ATTR_K = 15;

  public static final int ATTR_K0 = 4;

  public static final int ATTR_K1 = 16;

  public static final int ATTR_K2 = 1;

  public static final int ATTR_K3 = 0;

  public static final int ATTR_K4 = 9;

  public static final int ATTR_K5 = 63;

  public static final int ATTR_L = 16;

  public static final int ATTR_L0 = 5;

  public static final int ATTR_L1 = 19;

  public static final int ATTR_L2 = 2;

  public static final int ATTR_L3 = 1;

  public static final int ATTR_L4 = 10;

  /**
   * The largest value in the class. Only ATTRS_A4, with 65 entries, has a slot at position 64.
   * Indexing any other array here with it throws ArrayIndexOutOfBoundsException.
   */
  public static final int ATTR_L5 = 64;

  public static final int ATTR_M = 17;

  public static final int ATTR_M0 = 6;

  public static final int ATTR_M1 = 20;

  public static final int ATTR_M3 = 2;

  public static final int ATTR_M4 = 11;

  public static final int ATTR_N2 = 0;

  public static final int ATTR_N3 = 3;

  public static final int ATTR_N4 = 12;

  /**
   * The 5-suffixed names wrap around here: after ATTR_L5 = 64, ATTR_N5, ATTR_O5 and ATTR_P5 hold
   * 0, 1 and 2.
   */
  public static final int ATTR_N5 = 0;

  public static final int ATTR_O = 3;

  public static final int ATTR_O0 = 0;

  public static final int ATTR_O1 = 0;

  public static final int ATTR_O2 = 1;

  public static final int ATTR_O3 = 4;

  public static final int ATTR_O4 = 13;

  public static final int ATTR_O5 = 1;

  public static final int ATTR_P0 = 1;

  public static final int ATTR_P1 = 1;

  public static final int ATTR_P2 = 2;

  public static final int ATTR_P3 = 5;

  public static final int ATTR_P4 = 14;

  public static final int ATTR_P5 = 2;

  /**
   * ATTR_Q through ATTR_Z hold 0 through 9 in letter order.
   */
  public static final int ATTR_Q = 0;

  public static final int ATTR_Q1 = 2;

  public static final int ATTR_Q3 = 6;

  public static final int ATTR_Q4 = 15;

  public static final int ATTR_R = 1;

  public static final int ATTR_R0 = 0;

  public static final int ATTR_R2 = 0;

  public static final int ATTR_R3 = 7;

  public static final int ATTR_R4 = 16;

  public static final int ATTR_S = 2;

  public static final int ATTR_S0 = 1;

  public static final int ATTR_S1 = 1;

  public static final int ATTR_S2 = 1;

  public static final int ATTR_S3 = 8;

  public static final int ATTR_S4 = 17;

  public static final int ATTR_T = 3;

  public static final int ATTR_T0 = 2;

  public static final int ATTR_T1 = 2;

  public static final int ATTR_T2 = 2;

  public static final int ATTR_T3 = 9;

  public static final int ATTR_T4 = 18;

  public static final int ATTR_U = 4;

  public static final int ATTR_U1 = 3;

  public static final int ATTR_U2 = 3;

  public static final int ATTR_U3 = 10;

  public static final int ATTR_U4 = 19;

  public static final int ATTR_V = 5;

  public static final int ATTR_V0 = 0;

  public static final int ATTR_V1 = 4;

  public static final int ATTR_V2 = 4;

  public static final int ATTR_V3 = 11;

  public static final int ATTR_V4 = 20;

  public static final int ATTR_W = 6;

  public static final int ATTR_W0 = 2;

  public static final int ATTR_W1 = 6;

  public static final int ATTR_W3 = 12;

  public static final int ATTR_W4 = 21;

  public static final int ATTR_X = 7;

  public static final int ATTR_X0 = 3;

  public static final int ATTR_X1 = 7;

  public static final int ATTR_X2 = 0;

  public static final int ATTR_X3 = 13;

  public static final int ATTR_X4 = 22;

  public static final int ATTR_Y = 8;

  public static final int ATTR_Y0 = 4;

  public static final int ATTR_Y1 = 8;

  public static final int ATTR_Y2 = 1;

  public static final int ATTR_Y3 = 14;

  public static final int ATTR_Y4 = 23;

  public static final int ATTR_Z = 9;

  public static final int ATTR_Z0 = 5;

  public static final int ATTR_Z1 = 9;

  public static final int ATTR_Z2 = 2;

  public static final int ATTR_Z3 = 15;

  public static final int ATTR_Z4 = 24;

  public static final int ATTR_a0 = 10;

  public static final int ATTR_a3 = 3;

  /**
   * After ATTR_Z4 = 24, the lower-case 4-suffixed names restart at 16 and run to ATTR_j4 = 25.
   * This makes ATTR_a4 equal ATTR_R4 and ATTR_j4 equal ATTR_a5.
   */
  public static final int ATTR_a4 = 16;

  public static final int ATTR_a5 = 25;

  public static final int ATTR_b = 0;

  public static final int ATTR_b0 = 11;

  public static final int ATTR_b1 = 0;

  public static final int ATTR_b2 = 0;

  public static final int ATTR_b3 = 4;

  public static final int ATTR_b4 = 17;

  public static final int ATTR_b5 = 26;

  public static final int ATTR_c = 1;

  public static final int ATTR_c0 = 12;

  public static final int ATTR_c1 = 1;

  public static final int ATTR_c2 = 1;

  public static final int ATTR_c3 = 5;

  public static final int ATTR_c4 = 18;

  public static final int ATTR_c5 = 27;

  public static final int ATTR_d = 2;

  public static final int ATTR_d0 = 13;

  public static final int ATTR_d2 = 2;

  public static final int ATTR_d3 = 6;

  public static final int ATTR_d4 = 19;

  public static final int ATTR_d5 = 28;

  public static final int ATTR_e0 = 14;

  public static final int ATTR_e1 = 0;

  public static final int ATTR_e2 = 3;

  public static final int ATTR_e3 = 7;

  public static final int ATTR_e4 = 20;

  public static final int ATTR_e5 = 29;

  /**
   * ATTR_f through ATTR_q count 0 to 11 in letter order.
   */
  public static final int ATTR_f = 0;

  public static final int ATTR_f0 = 15;

  public static final int ATTR_f2 = 4;

  public static final int ATTR_f3 = 8;

  public static final int ATTR_f4 = 21;

  public static final int ATTR_f5 = 30;

  public static final int ATTR_g = 1;

  public static final int ATTR_g0 = 16;

  public static final int ATTR_g1 = 0;

  public static final int ATTR_g2 = 5;

  public static final int ATTR_g3 = 9;

  public static final int ATTR_g4 = 22;

  public static final int ATTR_g5 = 31;

  public static final int ATTR_h = 2;

  public static final int ATTR_h0 = 17;

  public static final int ATTR_h1 = 1;

  public static final int ATTR_h2 = 6;

  public static final int ATTR_h3 = 10;

  public static final int ATTR_h4 = 23;

  public static final int ATTR_h5 = 32;

  public static final int ATTR_i = 3;

  public static final int ATTR_i0 = 18;

  public static final int ATTR_i2 = 7;

  public static final int ATTR_i3 = 11;

  public static final int ATTR_i4 = 24;

  public static final int ATTR_i5 = 33;

  public static final int ATTR_j = 4;

  public static final int ATTR_j0 = 19;

  public static final int ATTR_j1 = 0;

  public static final int ATTR_j2 = 8;

  public static final int ATTR_j3 = 12;

  public static final int ATTR_j4 = 25;

  public static final int ATTR_j5 = 34;

  public static final int ATTR_k = 5;

  public static final int ATTR_k0 = 20;

  public static final int ATTR_k1 = 1;

  public static final int ATTR_k2 = 9;

  public static final int ATTR_k3 = 13;

  public static final int ATTR_k5 = 35;

  public static final int ATTR_l = 6;

  public static final int ATTR_l0 = 21;

  public static final int ATTR_l1 = 2;

  /**
   * ATTR_l4 through ATTR_v4 count 0 to 10. ATTR_w4 is then 12 and ATTR_x4 is 14, so 11 and 13 are
   * left out of this run.
   */
  public static final int ATTR_l4 = 0;

  public static final int ATTR_l5 = 36;

  public static final int ATTR_m = 7;

  public static final int ATTR_m0 = 22;

  public static final int ATTR_m2 = 0;

  public static final int ATTR_m3 = 0;

  public static final int ATTR_m4 = 1;

  public static final int ATTR_m5 = 37;

  public static final int ATTR_n = 8;

  public static final int ATTR_n0 = 23;

  public static final int ATTR_n1 = 0;

  public static final int ATTR_n2 = 1;

  public static final int ATTR_n4 = 2;

  public static final int ATTR_n5 = 38;

  public static final int ATTR_o = 9;

  public static final int ATTR_o0 = 24;

  public static final int ATTR_o1 = 1;

  public static final int ATTR_o2 = 2;

  public static final int ATTR_o3 = 0;

  public static final int ATTR_o4 = 3;

  public static final int ATTR_o5 = 39;

  public static final int ATTR_p = 10;

  public static final int ATTR_p0 = 25;

  public static final int ATTR_p1 = 2;

  public static final int ATTR_p2 = 3;

  public static final int ATTR_p4 = 4;

  public static final int ATTR_p5 = 40;

  public static final int ATTR_q = 11;

  public static final int ATTR_q0 = 26;

  public static final int ATTR_q1 = 3;

  public static final int ATTR_q2 = 4;

  public static final int ATTR_q3 = 0;

  public static final int ATTR_q4 = 5;

  public static final int ATTR_q5 = 41;

  public static final int ATTR_r0 = 27;

  public static final int ATTR_r2 = 5;

  public static final int ATTR_r3 = 1;

  public static final int ATTR_r4 = 6;

  public static final int ATTR_r5 = 42;

  public static final int ATTR_s = 0;

  public static final int ATTR_s0 = 28;

  public static final int ATTR_s1 = 0;

  public static final int ATTR_s2 = 6;

  public static final int ATTR_s3 = 2;

  public static final int ATTR_s4 = 7;

  public static final int ATTR_s5 = 43;

  public static final int ATTR_t = 1;

  public static final int ATTR_t0 = 29;

  public static final int ATTR_t2 = 10;

  public static final int ATTR_t3 = 3;

  public static final int ATTR_t4 = 8;

  public static final int ATTR_t5 = 44;

  public static final int ATTR_u0 = 30;

  public static final int ATTR_u1 = 0;

  public static final int ATTR_u2 = 11;

  public static final int ATTR_u3 = 4;

  public static final int ATTR_u4 = 9;

  public static final int ATTR_u5 = 45;

  public static final int ATTR_v = 0;

  public static final int ATTR_v0 = 31;

  public static final int ATTR_v1 = 1;

  public static final int ATTR_v3 = 5;

  public static final int ATTR_v4 = 10;

  public static final int ATTR_v5 = 46;

  public static final int ATTR_w = 1;

  public static final int ATTR_w0 = 32;

  public static final int ATTR_w1 = 2;

  public static final int ATTR_w2 = 0;

  public static final int ATTR_w3 = 6;

  public static final int ATTR_w4 = 12;

  public static final int ATTR_w5 = 47;

  public static final int ATTR_x = 2;

  public static final int ATTR_x0 = 33;

  public static final int ATTR_x1 = 3;

  public static final int ATTR_x2 = 1;

  public static final int ATTR_x3 = 7;

  public static final int ATTR_x4 = 14;

  public static final int ATTR_x5 = 48;

  public static final int ATTR_y = 3;

  public static final int ATTR_y0 = 34;

  public static final int ATTR_y1 = 4;

  public static final int ATTR_y3 = 8;

  public static final int ATTR_y5 = 49;

  public static final int ATTR_z = 4;

  public static final int ATTR_z0 = 35;

  public static final int ATTR_z1 = 5;

  public static final int ATTR_z2 = 0;

  public static final int ATTR_z3 = 9;

  /**
   * Starts at 0, like ATTR_B4 and ATTR_l4, the first names of the other 4-suffixed runs.
   */
  public static final int ATTR_z4 = 0;

  public static final int ATTR_z5 = 50;

  /**
   * Each array lists its values in ascending order. A caller reaches an entry by its position, so
   * inserting or reordering a value shifts every entry after it to a new position. Values up to 41
   * fit only ATTRS_P and ATTRS_A4, since every other array has at most 26 entries.
   */
  public static final int[] ATTRS_a = new int[] {
      2130903626, 2130903627, 2130903628 };

  /**
   * Twelve entries, so valid positions run from 0 to 11.
   */
  public static final int[] ATTRS_e = new int[] {
      2130903104, 2130903114, 2130903115, 2130903117, 2130903118, 2130903119, 2130903490, 2130903491, 2130903690, 2130903744, 2130904041, 2130904042 };

  /**
   * Its second value, 16843072, also sits at position 1 of ATTRS_N.
   */
  public static final int[] ATTRS_r = new int[] {
      16843072, 2130903526 };

  /**
   * Nineteen entries. The value 16843039 sits at position 0 here and in ATTRS_A3, but at position
   * 4 in ATTRS_P, so where a value sits depends on the array, not on the value.
   */
  public static final int[] ATTRS_u = new int[] {
      16843039, 16843040, 16843840, 2130903112, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903132, 2130903133, 2130903134, 2130903469, 2130903756, 2130903758, 2130903759, 2130903762, 2130903837, 2130903840 };

  public static final int[] ATTRS_N = new int[] {
      16843071, 16843072, 2130903170, 2130903171, 2130903172, 2130903174, 2130903175, 2130903176, 2130903281, 2130903282, 2130903284, 2130903285, 2130903287 };

  /**
   * Forty-two entries, positions 0 to 41. It is the second-longest array and the only one besides
   * ATTRS_A4 long enough for indices 26 to 41.
   */
  public static final int[] ATTRS_P = new int[] {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903192, 2130903193, 2130903196, 2130903197, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903214, 2130903215, 2130903216, 2130903218, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232, 2130903233, 2130903234, 2130903382, 2130903481, 2130903494, 2130903498, 2130903819, 2130903837, 2130903840, 2130903846, 2130903963, 2130903972 };

  public static final int[] ATTRS_F0 = new int[] {
      2130903191, 2130903210, 2130903211, 2130903212, 2130903834, 2130903852, 2130903853 };

  public static final int[] ATTRS_N0 = new int[] {
      2130903224, 2130903227 };

  public static final int[] ATTRS_Q0 = new int[] {
      2130903225, 2130903680, 2130903835 };

  public static final int[] ATTRS_U0 = new int[] {
      2130903238, 2130903369, 2130903403, 2130903481, 2130903846, 2130903850 };

  /**
   * ATTRS_d1 holds just the first entry of this array. The two are separate objects, so writing an
   * element of one does not change the other.
   */
  public static final int[] ATTRS_a1 = new int[] {
      2130903124, 2130903125 };

  public static final int[] ATTRS_d1 = new int[] {
      2130903124 };

  public static final int[] ATTRS_f1 = new int[] {
      2130903542, 2130903634 };

  public static final int[] ATTRS_i1 = new int[] {
      16843017, 16843264, 2130903460 };

  public static final int[] ATTRS_m1 = new int[] {
      2130903105, 2130903106, 2130903107, 2130903108 };

  /**
   * A single entry, so only position 0 is valid.
   */
  public static final int[] ATTRS_r1 = new int[] {
      16843296 };

  public static final int[] ATTRS_t1 = new int[] {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903297, 2130903369, 2130903493, 2130903495, 2130903496, 2130903497, 2130903499, 2130903500, 2130903819, 2130903837, 2130903840, 2130903882, 2130903883 };

  public static final int[] ATTRS_N1 = new int[] {
      2130903190, 2130903834, 2130903853 };

  public static final int[] ATTRS_R1 = new int[] {
      16843277, 2130903324, 2130903325, 2130903326, 2130903327, 2130903742, 2130903805, 2130904067, 2130904068, 2130904069 };

  public static final int[] ATTRS_a2 = new int[] {
      16843191, 16843192, 16843193, 16843194, 2130903524, 2130903535, 2130903536, 2130903543, 2130903544, 2130903548 };

  public static final int[] ATTRS_l2 = new int[] {
      16843237, 2130903173, 2130903192, 2130903194, 2130903195, 2130903196, 2130903819, 2130903837, 2130903840, 2130903876, 2130903882, 2130903883 };

  /**
   * Same contents as ATTRS_y2 but a distinct object. The two compare false with == and true with
   * Arrays.equals, and writing to one leaves the other unchanged.
   */
  public static final int[] ATTRS_v2 = new int[] {
      2130903168, 2130904039 };

  public static final int[] ATTRS_y2 = new int[] {
      2130903168, 2130904039 };

  /**
   * Its two values also appear, in the same order, inside ATTRS_u, ATTRS_P, ATTRS_t1, ATTRS_l2 and
   * ATTRS_A4.
   */
  public static final int[] ATTRS_B2 = new int[] {
      2130903837, 2130903840 };

  /**
   * Shares its last two values with ATTRS_I2, at positions 1 and 2 in both arrays; only position 0
   * differs.
   */
  public static final int[] ATTRS_E2 = new int[] {
      16843958, 16844159, 2130903633 };

  public static final int[] ATTRS_I2 = new int[] {
      16842804, 16844159, 2130903633 };

  public static final int[] ATTRS_M2 = new int[] {
      2130903737, 2130903889, 2130903996 };

  public static final int[] ATTRS_Q2 = new int[] {
      16843093, 16843097, 16843173, 2130903653, 2130903837 };

  public static final int[] ATTRS_W2 = new int[] {
      2130903112, 2130903369, 2130903522, 2130903523, 2130903528, 2130903529, 2130903532, 2130903533, 2130903534, 2130903546, 2130903547, 2130903548, 2130903554, 2130903697 };

  public static final int[] ATTRS_l3 = new int[] {
      2130903680 };

  public static final int[] ATTRS_n3 = new int[] {
      2130903131 };

  /**
   * Ten entries, rising by one except that 2130903297 is absent between 2130903296 and 2130903298;
   * that value appears at position 8 of ATTRS_t1.
   */
  public static final int[] ATTRS_p3 = new int[] {
      2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302 };

  public static final int[] ATTRS_A3 = new int[] {
      16843039, 2130903075, 2130903088, 2130903109, 2130903112, 2130903113, 2130903369, 2130903688 };

  /**
   * Twenty-six entries. The values are consecutive except that 2130903924 is skipped, so the value
   * at position i equals 2130903901 + i only up to i = 22. Position 23 holds 2130903925.
   */
  public static final int[] ATTRS_J3 = new int[] {
      2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903925, 2130903926, 2130903927 };

  /**
   * Sixteen entries, positions 0 to 15.
   */
  public static final int[] ATTRS_k4 = new int[] {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903448, 2130903457, 2130903933, 2130903967 };

  public static final int[] ATTRS_y4 = new int[] {
      2130903965 };

  /**
   * The longest array, with 65 entries. It is the only one that the index values 42 to 64 can
   * address without an ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_A4 = new int[] {
      16842766, 16842906, 16843039, 16843071, 16843088, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903394, 2130903476, 2130903477, 2130903478, 2130903479, 2130903484, 2130903485, 2130903486, 2130903487, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903779, 2130903780, 2130903781, 2130903792, 2130903793, 2130903794, 2130903837, 2130903840, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903893, 2130903894, 2130903895 };

  /**
   * Three entries. Its first value, 16842804, is also at position 0 of ATTRS_P and ATTRS_I2.
   */
  public static final int[] ATTRS_M5 = new int[] {
      16842804, 2130903380, 2130903381 };
}
