/*
 * Runs one long, fixed sequence of bitwise AND, OR, XOR, AND-NOT and NOT steps over the numbered
 * words of a CipherState, reached through the reference given to the constructor. Each step writes
 * one word, and a word serves in turn as input, scratch value and result, so the steps only work
 * in the order written. The run is built from stages: a computed term is XORed into a word, and
 * that new word then masks a burst of products that feed the next stage. Java applies these
 * operators to every bit position separately, so each bit position of the words carries its own
 * independent evaluation. Neither array parameter is written, so every effect reaches the caller
 * through the shared state.
 */
package unnamed;

/**
 * The class keeps no data besides the state reference, so two calls on one instance differ only
 * because the first call changed words the second one reads.
 */
final class BitslicedBlockTransform implements BlockTransform {

  /**
   * Not copied and never replaced after construction. Each processBlock call rewrites words of
   * this same object, so every other holder of it sees the new values. Words such as x181 and x186
   * are read before they are written, which makes each call depend on the one before.
   */
  private CipherState state;

  /**
   * Stores the reference without checking it; a null state passes here and first fails with a
   * NullPointerException on the opening statement of processBlock.
   */
  BitslicedBlockTransform(CipherState state) {
    this.state = state;
  }
  
  // Evaluates a fixed boolean circuit in place on the shared state words; the byte arrays are not read here.
  @Override
  public final void processBlock(byte[] in, byte[] out) {
    // x1 builds ((x26 & x66) ^ x139 | x42) & ~x124 in four steps; for one bit with x26=1, x66=1,
    // x139=0, x42=0 and x124=0 it gives 1, and any bit where x124 is set ends as 0.
    state.x1 = state.x26 & state.x66;
    state.x1 = state.x139 ^ state.x1;
    state.x1 = state.x1 | state.x42;
    state.x1 = state.x1 & ~state.x124;
    // x144 gains x50 ^ (x26 & ~x4) on top of its earlier value, and that updated x144 is folded
    // into x1, so both words leave this block changed.
    state.x177 = state.x26 & ~state.x4;
    state.x177 = state.x50 ^ state.x177;
    state.x144 = state.x177 ^ state.x144;
    state.x1 = state.x144 ^ state.x1;
    // x181 reads its own earlier contents, takes x184, is added into x138, and x138 is added into
    // x174, so x174 keeps its previous value plus this term.
    state.x181 = state.x26 & ~state.x181;
    state.x181 = state.x184 ^ state.x181;
    state.x138 = state.x181 ^ state.x138;
    state.x174 = state.x138 ^ state.x174;
    // x138 has already been consumed by x174, so the word is free to take x66 ^ (x26 & ~x4), which
    // is added into x100 and through it into x148.
    state.x138 = state.x26 & ~state.x4;
    state.x138 = state.x66 ^ state.x138;
    state.x100 = state.x138 ^ state.x100;
    state.x148 = state.x100 ^ state.x148;
    state.x100 = state.x26 & ~state.x50;
    state.x44 = state.x100 ^ state.x44;
    state.x64 = state.x44 ^ state.x64;
    // x1 has already read the incoming x139, so narrowing x139 by x26 here does not disturb it;
    // x139 then picks up x180, is added to x168, is narrowed by x42 and takes x71.
    state.x139 = state.x26 & state.x139;
    state.x139 = state.x180 ^ state.x139;
    state.x168 = state.x139 ^ state.x168;
    state.x139 = state.x42 & state.x139;
    state.x139 = state.x71 ^ state.x139;
    // x186 ends as x168 ^ (x124 | (x127 ^ (x42 & ~(x186 ^ x26)))). It reads x168 after the XOR
    // just above, so moving this block higher would change x186.
    state.x186 = state.x186 ^ state.x26;
    state.x186 = state.x42 & ~state.x186;
    state.x186 = state.x127 ^ state.x186;
    state.x186 = state.x124 | state.x186;
    state.x186 = state.x168 ^ state.x186;
    // After four XORs x5 holds incoming x5 ^ x82 ^ x101 ^ x128 ^ x122; with bits 1, 0, 1, 1, 0
    // that is 1. The partial sums left in x128, x101 and x82 are overwritten right after, so only
    // x5 keeps a result.
    state.x128 = state.x122 ^ state.x128;
    state.x101 = state.x128 ^ state.x101;
    state.x82 = state.x101 ^ state.x82;
    state.x5 = state.x82 ^ state.x5;
    // x5, x21 and x37 now drive a burst of small products: x101 becomes x37 | x21 | x5, x128
    // becomes x5 & ~x21, and x82 ends as x5 ^ ((x21 | x5) & ~x37).
    state.x82 = state.x21 | state.x5;
    state.x101 = state.x37 | state.x82;
    state.x128 = state.x82 & ~state.x21;
    state.x82 = state.x82 & ~state.x37;
    state.x82 = state.x5 ^ state.x82;
    // x122's incoming value went into the XOR chain for x5, so the word is reused for x5 & x21.
    state.x122 = state.x5 & state.x21;
    state.x168 = state.x37 | state.x122;
    state.x168 = state.x128 ^ state.x168;
    state.x165 = state.x168 ^ state.x165;
    // x122 ^ (x37 | x122) reduces to x37 & ~x122: a bit with x122=1 gives 1 ^ 1 = 0, and a bit
    // with x122=0 gives x37.
    state.x128 = state.x37 | state.x122;
    state.x128 = state.x122 ^ state.x128;
    state.x127 = state.x122 & ~state.x37;
    state.x71 = state.x37 | state.x122;
    state.x71 = state.x29 & state.x71;
    // x122 ^ (x122 & ~x37) reduces to x122 & x37: with x122=1 and x37=1 the first step gives 0 and
    // the XOR gives 1; with x37=0 they give 1 and then 0. x180 is that term masked out of x29.
    state.x180 = state.x122 & ~state.x37;
    state.x180 = state.x122 ^ state.x180;
    state.x180 = state.x29 & ~state.x180;
    // x122 is reused again, now for x154 & ~x5. This copy is read for x49, x44, x100, x138, x185
    // and x72 before it is replaced.
    state.x122 = state.x154 & ~state.x5;
    state.x49 = state.x122 ^ state.x49;
    state.x49 = state.x121 | state.x49;
    // XORing x122 into x33 & ~x122 gives x122 | x33, because the two parts share no set bit; for
    // example x122=0b0101 and x33=0b0011 give 0b0010 and then 0b0111. The result is then masked by
    // ~x121.
    state.x44 = state.x33 & ~state.x122;
    state.x44 = state.x122 ^ state.x44;
    state.x44 = state.x44 & ~state.x121;
    // x5 ^ (x33 & ~x122) goes into x49 first. The XOR overwrote x100, so x33 & ~x122 is computed
    // again, and that copy waits for the x91 term in a later block.
    state.x100 = state.x33 & ~state.x122;
    state.x100 = state.x5 ^ state.x100;
    state.x49 = state.x100 ^ state.x49;
    state.x100 = state.x33 & ~state.x122;
    // x138 = x5 | x122 is read for x66, x28 and x181 before it is narrowed to x33 & x138, so those
    // three reads must stay above the narrowing.
    state.x138 = state.x5 | state.x122;
    state.x66 = state.x138 & ~state.x121;
    state.x28 = state.x138 ^ state.x28;
    state.x181 = state.x138 ^ state.x33;
    state.x138 = state.x33 & state.x138;
    state.x138 = state.x122 ^ state.x138;
    state.x184 = state.x138 & ~state.x121;
    // x144 = x33 & ~x5 stays unchanged until it is added into x49 in a later block. x177 here uses
    // the x181 from the block above and is finally raised by x51.
    state.x144 = state.x33 & ~state.x5;
    state.x177 = state.x121 | state.x144;
    state.x177 = state.x181 ^ state.x177;
    state.x177 = state.x51 | state.x177;
    // x181 is reassigned to x5 ^ x21 only after x177 has read its earlier value; from here it is
    // masked by ~x37 and ~x29 for x52, x166 and x101.
    state.x181 = state.x5 ^ state.x21;
    state.x52 = state.x181 & ~state.x37;
    state.x52 = state.x5 ^ state.x52;
    state.x166 = state.x29 & ~state.x181;
    state.x166 = state.x82 ^ state.x166;
    state.x166 = state.x84 & ~state.x166;
    // x101 still holds x37 | x21 | x5; XORing x181 into it and masking by ~x29 gives a term that
    // is then combined with x52.
    state.x101 = state.x181 ^ state.x101;
    state.x101 = state.x29 & ~state.x101;
    state.x101 = state.x52 ^ state.x101;
    // The first x52 has been folded into x101, so the word is rebuilt with x21 in place of x5. x29
    // & ~x52 is then computed twice, because x82 consumes the first copy.
    state.x52 = state.x181 & ~state.x37;
    state.x52 = state.x21 ^ state.x52;
    // x82 ends as x165 ^ (x84 & (x5 ^ (x29 & ~x52))). x165 here already includes the x168 XORed
    // into it earlier, so that earlier step must stay above.
    state.x82 = state.x29 & ~state.x52;
    state.x82 = state.x5 ^ state.x82;
    state.x82 = state.x84 & state.x82;
    state.x82 = state.x165 ^ state.x82;
    state.x52 = state.x29 & ~state.x52;
    state.x52 = state.x128 ^ state.x52;
    state.x52 = state.x84 & ~state.x52;
    state.x128 = state.x29 & ~state.x181;
    state.x128 = state.x168 ^ state.x128;
    state.x128 = state.x84 & state.x128;
    state.x128 = state.x101 ^ state.x128;
    // x101 = x121 | x128 and x128 & x121 both read the same x128, so x101 must be taken before
    // x128 is narrowed.
    state.x101 = state.x121 | state.x128;
    state.x128 = state.x128 & state.x121;
    state.x127 = state.x181 ^ state.x127;
    state.x180 = state.x127 ^ state.x180;
    state.x166 = state.x180 ^ state.x166;
    // x108 absorbs x82 ^ (x121 | x166). The new x108 is needed at once, because x180 becomes x93 ^
    // x108 right after.
    state.x180 = state.x121 | state.x166;
    state.x180 = state.x82 ^ state.x180;
    state.x108 = state.x180 ^ state.x108;
    state.x180 = state.x93 ^ state.x108;
    // x164 absorbs x82 ^ (x121 & x166), the AND counterpart of the OR term just given to x108;
    // x164 then masks x119, x6, x58 and x83 in turn.
    state.x166 = state.x121 & state.x166;
    state.x166 = state.x82 ^ state.x166;
    state.x164 = state.x166 ^ state.x164;
    // x41 gets x131 ^ (x164 & x119). Only after that are x119 and x131 overwritten with x164 ^ x38
    // and x38 & x164.
    state.x119 = state.x164 & state.x119;
    state.x119 = state.x131 ^ state.x119;
    state.x41 = state.x119 ^ state.x41;
    state.x119 = state.x164 ^ state.x38;
    state.x131 = state.x38 & state.x164;
    // x84 changes here. Earlier reads of x84 in this method saw its incoming value, and later
    // reads, such as the gate that builds x139, see this one.
    state.x6 = state.x164 & ~state.x6;
    state.x6 = state.x173 ^ state.x6;
    state.x84 = state.x6 ^ state.x84;
    // x173's incoming value was read just above, so it can be replaced. x6 and x173 both receive
    // x38 & ~x164, and x58 below receives the same x38 & x164 as x131.
    state.x6 = state.x38 & ~state.x164;
    state.x173 = state.x38 & ~state.x164;
    state.x58 = state.x164 & ~state.x58;
    state.x58 = state.x172 ^ state.x58;
    state.x31 = state.x58 ^ state.x31;
    state.x58 = state.x38 & state.x164;
    // x83 ends as x154 ^ x172 ^ (x83 & ~x164), with x154 and x172 still at their incoming values.
    state.x83 = state.x83 & ~state.x164;
    state.x83 = state.x172 ^ state.x83;
    state.x83 = state.x83 ^ state.x154;
    // x34 absorbs x127 ^ x71 ^ x52 ^ x101 with the values built above. The new x34 then selects
    // parts of x148, x174, x64 and x139, and each of these is added into a different word.
    state.x71 = state.x127 ^ state.x71;
    state.x52 = state.x71 ^ state.x52;
    state.x101 = state.x52 ^ state.x101;
    state.x34 = state.x101 ^ state.x34;
    state.x148 = state.x34 & state.x148;
    state.x148 = state.x68 ^ state.x148;
    state.x161 = state.x148 ^ state.x161;
    state.x174 = state.x34 & state.x174;
    state.x174 = state.x186 ^ state.x174;
    state.x7 = state.x174 ^ state.x7;
    state.x64 = state.x34 & ~state.x64;
    state.x64 = state.x74 ^ state.x64;
    state.x47 = state.x64 ^ state.x47;
    // The same x47 & x31 is stored four times because each copy is later XORed with a different
    // term: x186 with x39, x74 with x167, x174 with x100 and x64 with x155.
    state.x64 = state.x47 & state.x31;
    state.x74 = state.x47 & state.x31;
    state.x174 = state.x47 & state.x31;
    state.x186 = state.x47 & state.x31;
    // x21 absorbs x1 ^ (x34 & ~x139), and x139 is then rebuilt as x84 | x21 from the updated x84
    // and x21.
    state.x139 = state.x34 & ~state.x139;
    state.x139 = state.x1 ^ state.x139;
    state.x21 = state.x139 ^ state.x21;
    state.x139 = state.x84 | state.x21;
    // x149 absorbs x52 ^ x128. The block that follows masks words by x149 or ~x149, XORs each with
    // a partner and gates the result by x2 with &, & ~ or |.
    state.x128 = state.x52 ^ state.x128;
    state.x149 = state.x128 ^ state.x149;
    state.x114 = state.x114 & state.x149;
    state.x114 = state.x171 ^ state.x114;
    state.x60 = state.x60 & state.x149;
    state.x60 = state.x97 ^ state.x60;
    state.x60 = state.x60 & ~state.x2;
    state.x60 = state.x114 ^ state.x60;
    state.x114 = state.x149 & ~state.x81;
    state.x114 = state.x175 ^ state.x114;
    state.x114 = state.x114 | state.x2;
    state.x175 = state.x149 & ~state.x142;
    state.x175 = state.x19 ^ state.x175;
    state.x175 = state.x175 | state.x2;
    state.x94 = state.x149 & ~state.x94;
    state.x94 = state.x142 ^ state.x94;
    state.x94 = state.x2 & state.x94;
    state.x56 = state.x56 & state.x149;
    state.x56 = state.x40 ^ state.x56;
    // x171's incoming value was read for x114 at the start of this block. Here it is replaced by
    // x81 ^ (x149 | x171) and added into both x114 and x94.
    state.x171 = state.x149 | state.x171;
    state.x171 = state.x81 ^ state.x171;
    state.x114 = state.x171 ^ state.x114;
    state.x94 = state.x171 ^ state.x94;
    state.x102 = state.x102 ^ state.x149;
    state.x175 = state.x102 ^ state.x175;
    state.x167 = state.x149 & state.x167;
    state.x167 = state.x97 ^ state.x167;
    state.x167 = state.x167 | state.x2;
    state.x167 = state.x56 ^ state.x167;
    // The first x56 has already been added into x167, so the word is rebuilt as x97 ^ (x2 | (x19 &
    // ~x149)). x19 keeps its incoming value until it takes x149 a few steps on.
    state.x56 = state.x19 & ~state.x149;
    state.x56 = state.x2 | state.x56;
    state.x97 = state.x149 & ~state.x97;
    state.x97 = state.x95 ^ state.x97;
    state.x56 = state.x97 ^ state.x56;
    state.x97 = state.x149 & ~state.x24;
    state.x97 = state.x72 ^ state.x97;
    state.x97 = state.x97 & ~state.x2;
    state.x19 = state.x19 ^ state.x149;
    state.x97 = state.x19 ^ state.x97;
    state.x136 = state.x149 & ~state.x136;
    state.x136 = state.x158 ^ state.x136;
    state.x136 = state.x2 | state.x136;
    state.x183 = state.x149 & state.x183;
    state.x183 = state.x185 ^ state.x183;
    state.x136 = state.x183 ^ state.x136;
    // x183 and x185 both take x33 & ~x5. x183 waits for x91 in a later block, while x185 continues
    // here with x122 and x95.
    state.x183 = state.x33 & ~state.x5;
    state.x185 = state.x33 & ~state.x5;
    state.x185 = state.x122 ^ state.x185;
    state.x185 = state.x185 & ~state.x121;
    // x33 & ~(x154 | x5) is stored in x19, x72 and x122. x72 adds the previous x122 (x154 & ~x5),
    // and x122 adds x158 to give x158 | x33.
    state.x158 = state.x154 | state.x5;
    state.x19 = state.x33 & ~state.x158;
    state.x72 = state.x33 & ~state.x158;
    state.x72 = state.x122 ^ state.x72;
    state.x122 = state.x33 & ~state.x158;
    state.x122 = state.x158 ^ state.x122;
    // x158 and x95 split x5 by x154: bits set in both go to x158, and bits set only in x5 go to
    // x95.
    state.x158 = state.x154 & state.x5;
    state.x95 = state.x5 & ~state.x154;
    state.x185 = state.x95 ^ state.x185;
    state.x185 = state.x51 | state.x185;
    state.x185 = state.x49 ^ state.x185;
    // x49 becomes x51 | (x144 ^ (x121 & ~(x95 | x33))), where x144 is still the x33 & ~x5 kept
    // from earlier.
    state.x49 = state.x33 & ~state.x95;
    state.x49 = state.x95 ^ state.x49;
    state.x49 = state.x121 & ~state.x49;
    state.x49 = state.x144 ^ state.x49;
    state.x49 = state.x51 | state.x49;
    // x5 & ~x95 equals x5 & x154: a bit with x5=1 and x154=0 has x95=1 and gives 0, while x5=1 and
    // x154=1 has x95=0 and gives 1.
    state.x144 = state.x5 & ~state.x95;
    state.x102 = state.x121 | state.x144;
    state.x91 = state.x144 ^ state.x91;
    state.x177 = state.x91 ^ state.x177;
    // x91 has already been added into x177, so it is reused for x95 ^ (x33 & x95), that is x95 &
    // ~x33. This value feeds x171, x66, x144 and x102.
    state.x91 = state.x33 & state.x95;
    state.x91 = state.x95 ^ state.x91;
    state.x171 = state.x91 & state.x121;
    state.x171 = state.x144 ^ state.x171;
    state.x171 = state.x51 | state.x171;
    state.x66 = state.x91 ^ state.x66;
    state.x66 = state.x51 | state.x66;
    state.x144 = state.x121 | state.x91;
    state.x144 = state.x138 ^ state.x144;
    state.x171 = state.x144 ^ state.x171;
    state.x102 = state.x91 ^ state.x102;
    state.x102 = state.x102 & ~state.x51;
    // x91 = x154 ^ x5, with the x5 of its first update, is not reassigned again until the method's
    // last statement, so every later read of x91 sees this value.
    state.x91 = state.x154 ^ state.x5;
    state.x100 = state.x91 ^ state.x100;
    state.x100 = state.x100 & ~state.x121;
    state.x100 = state.x122 ^ state.x100;
    // x135 absorbs x171 ^ (x123 & ~(x100 ^ x102)). From here x135 and x10, with x26, x34, x105 and
    // x2, build the terms for x37, x89, x67, x134, x15 and x39.
    state.x102 = state.x100 ^ state.x102;
    state.x102 = state.x123 & ~state.x102;
    state.x102 = state.x171 ^ state.x102;
    state.x135 = state.x102 ^ state.x135;
    // x102 = x105 | (x26 & x135 & ~x34) is stored now and only added in much later, when x45 is
    // built.
    state.x102 = state.x26 & state.x135;
    state.x102 = state.x102 & ~state.x34;
    state.x102 = state.x105 | state.x102;
    state.x171 = state.x10 ^ state.x135;
    state.x100 = state.x26 & state.x171;
    state.x122 = state.x171 ^ state.x26;
    // x144 = x10 & ~x135 is read for x138, x142, x52, x167 and x166 before it is replaced by x114
    // ^ x26.
    state.x144 = state.x10 & ~state.x135;
    state.x138 = state.x26 & state.x144;
    state.x138 = state.x10 ^ state.x138;
    state.x81 = state.x138 | state.x34;
    state.x81 = state.x10 ^ state.x81;
    state.x81 = state.x105 | state.x81;
    state.x142 = state.x26 & state.x144;
    state.x128 = state.x34 & ~state.x142;
    state.x128 = state.x10 ^ state.x128;
    state.x52 = state.x34 & ~state.x142;
    state.x52 = state.x171 ^ state.x52;
    state.x142 = state.x34 & state.x142;
    state.x142 = state.x26 ^ state.x142;
    state.x142 = state.x142 & ~state.x105;
    state.x142 = state.x52 ^ state.x142;
    state.x52 = state.x26 & ~state.x144;
    state.x52 = state.x135 ^ state.x52;
    // x135 ^ (x26 & ~x135) is x135 | x26, since the two parts never overlap. x148 reads it first,
    // and then it is narrowed in place to (x135 | x26) & ~x34.
    state.x1 = state.x26 & ~state.x135;
    state.x1 = state.x135 ^ state.x1;
    state.x148 = state.x1 & ~state.x34;
    state.x148 = state.x26 ^ state.x148;
    state.x148 = state.x105 | state.x148;
    state.x1 = state.x1 & ~state.x34;
    // x37 changes here, and the reads above saw its incoming value. The next steps form its
    // products with x7: x7 ^ x37, x7 & x37 and x7 | x37, with x37 & ~x7 and x7 & ~x37 each held
    // twice.
    state.x175 = state.x135 & ~state.x175;
    state.x175 = state.x94 ^ state.x175;
    state.x37 = state.x175 ^ state.x37;
    state.x175 = state.x7 ^ state.x37;
    state.x94 = state.x7 & state.x37;
    state.x68 = state.x37 & ~state.x94;
    state.x101 = state.x37 & ~state.x7;
    state.x71 = state.x7 | state.x37;
    state.x127 = state.x71 & ~state.x37;
    state.x172 = state.x7 & ~state.x37;
    // x89 absorbs x114 ^ (x135 & ~x167), using the x114 and x167 made in the x149 block.
    state.x167 = state.x135 & ~state.x167;
    state.x167 = state.x114 ^ state.x167;
    state.x89 = state.x167 ^ state.x89;
    state.x167 = state.x135 & state.x10;
    state.x167 = state.x26 & state.x167;
    state.x167 = state.x144 ^ state.x167;
    state.x167 = state.x34 & state.x167;
    // x114 = x10 | x135 is read for x166, x144, x100 and x97 before its next reassignment.
    state.x114 = state.x10 | state.x135;
    state.x166 = state.x26 & ~state.x114;
    state.x166 = state.x144 ^ state.x166;
    state.x166 = state.x166 & ~state.x34;
    state.x144 = state.x114 ^ state.x26;
    state.x167 = state.x144 ^ state.x167;
    state.x81 = state.x167 ^ state.x81;
    state.x100 = state.x114 ^ state.x100;
    state.x100 = state.x100 | state.x34;
    state.x100 = state.x138 ^ state.x100;
    // x67 absorbs x136 ^ (x135 & ~x60), with both terms from the x149 block; x60 is then reused
    // for x34 & ~(x26 & ~x135).
    state.x60 = state.x135 & ~state.x60;
    state.x60 = state.x136 ^ state.x60;
    state.x67 = state.x60 ^ state.x67;
    state.x60 = state.x26 & ~state.x135;
    state.x60 = state.x34 & ~state.x60;
    // x136 passes through eight steps, alternating masks by x34, x105 and x2 with XORs of x171,
    // x10, x100 and x81, before it is added into x134.
    state.x136 = state.x26 & state.x135;
    state.x136 = state.x171 ^ state.x136;
    state.x136 = state.x136 | state.x34;
    state.x136 = state.x10 ^ state.x136;
    state.x136 = state.x136 & ~state.x105;
    state.x136 = state.x100 ^ state.x136;
    state.x136 = state.x2 & ~state.x136;
    state.x136 = state.x81 ^ state.x136;
    state.x134 = state.x136 ^ state.x134;
    state.x97 = state.x135 & ~state.x97;
    state.x97 = state.x56 ^ state.x97;
    state.x15 = state.x97 ^ state.x15;
    // With x97 = x135 & ~x10, masking x135 by ~x97 leaves x135 & x10. x56 then passes through x34,
    // x105, x128 and x2.
    state.x97 = state.x135 & ~state.x10;
    state.x56 = state.x135 & ~state.x97;
    state.x56 = state.x34 & ~state.x56;
    state.x56 = state.x105 | state.x56;
    state.x56 = state.x128 ^ state.x56;
    state.x56 = state.x2 & ~state.x56;
    // x39 absorbs a term built from x97, x1, x166 and x142 and gated by x105 and x2. The new x39,
    // with x31, x47, x7 and x89, drives the long block that follows.
    state.x1 = state.x97 ^ state.x1;
    state.x1 = state.x105 | state.x1;
    state.x1 = state.x166 ^ state.x1;
    state.x1 = state.x2 & state.x1;
    state.x1 = state.x142 ^ state.x1;
    state.x39 = state.x1 ^ state.x39;
    // x1 is free again and takes x39 & x31. x142 and x166 read it just below, and x82 and x182
    // read it later in this block.
    state.x1 = state.x39 & state.x31;
    state.x142 = state.x47 & state.x1;
    state.x142 = state.x39 ^ state.x142;
    state.x142 = state.x89 & ~state.x142;
    state.x166 = state.x47 & state.x1;
    state.x128 = state.x47 & ~state.x39;
    state.x128 = state.x31 ^ state.x128;
    state.x128 = state.x128 | state.x89;
    state.x136 = state.x39 & state.x7;
    state.x81 = state.x7 & ~state.x136;
    state.x186 = state.x39 ^ state.x186;
    state.x100 = state.x47 & ~state.x39;
    state.x171 = state.x39 & ~state.x7;
    // x167 = x31 ^ x39 is read for x144, x82, x181, x168, x74, x165 and x178 before it is
    // replaced.
    state.x167 = state.x31 ^ state.x39;
    state.x144 = state.x47 & ~state.x167;
    state.x144 = state.x31 ^ state.x144;
    state.x144 = state.x89 & state.x144;
    state.x144 = state.x39 ^ state.x144;
    state.x82 = state.x47 & ~state.x167;
    state.x82 = state.x1 ^ state.x82;
    state.x82 = state.x82 & ~state.x89;
    state.x181 = state.x47 & state.x167;
    state.x168 = state.x47 & state.x167;
    // x74 still holds one of the four copies of x47 & x31; adding x167 and masking by ~x89 gives
    // one term, to which x182 is added below.
    state.x74 = state.x167 ^ state.x74;
    state.x74 = state.x74 & ~state.x89;
    state.x165 = state.x47 & ~state.x167;
    state.x176 = state.x39 & state.x15;
    state.x182 = state.x31 | state.x39;
    state.x100 = state.x182 ^ state.x100;
    state.x111 = state.x100 | state.x89;
    state.x111 = state.x168 ^ state.x111;
    state.x142 = state.x100 ^ state.x142;
    // x74 takes x182 before x182 is gated by x89, so these two steps cannot swap.
    state.x182 = state.x47 & ~state.x182;
    state.x182 = state.x1 ^ state.x182;
    state.x74 = state.x182 ^ state.x74;
    state.x182 = state.x89 & state.x182;
    state.x1 = state.x7 & ~state.x39;
    // x100 = x31 & ~x39 is read for x181, x178 and x174. OR-ing x39 back in then gives x31 | x39;
    // for example x31=0b1100 and x39=0b1010 give 0b0100 and then 0b1110.
    state.x100 = state.x31 & ~state.x39;
    state.x181 = state.x100 ^ state.x181;
    state.x128 = state.x181 ^ state.x128;
    state.x181 = state.x100 | state.x89;
    state.x178 = state.x47 & ~state.x100;
    state.x174 = state.x100 ^ state.x174;
    state.x99 = state.x174 & ~state.x89;
    state.x99 = state.x186 ^ state.x99;
    state.x174 = state.x174 & ~state.x89;
    state.x174 = state.x31 ^ state.x174;
    state.x100 = state.x100 | state.x39;
    state.x163 = state.x47 & state.x100;
    state.x163 = state.x163 & ~state.x89;
    state.x165 = state.x100 ^ state.x165;
    state.x165 = state.x89 & state.x165;
    state.x165 = state.x168 ^ state.x165;
    state.x168 = state.x47 & state.x100;
    state.x168 = state.x100 ^ state.x168;
    state.x168 = state.x168 & ~state.x89;
    state.x168 = state.x186 ^ state.x168;
    // x100 = (x39 | x7) & ~x7 reduces to x39 & ~x7, the same value stored in x171 above; x113 ORs
    // it with x15.
    state.x186 = state.x39 | state.x7;
    state.x100 = state.x186 & ~state.x7;
    state.x113 = state.x15 | state.x100;
    // x155 = x39 & ~x31 is read for x166, x178 and x64 before it is replaced by x39 ^ x7.
    state.x155 = state.x39 & ~state.x31;
    state.x166 = state.x155 ^ state.x166;
    state.x182 = state.x166 ^ state.x182;
    state.x166 = state.x166 & ~state.x89;
    state.x166 = state.x39 ^ state.x166;
    state.x178 = state.x155 ^ state.x178;
    state.x181 = state.x178 ^ state.x181;
    state.x178 = state.x47 & state.x155;
    state.x178 = state.x167 ^ state.x178;
    state.x163 = state.x178 ^ state.x163;
    state.x64 = state.x155 ^ state.x64;
    state.x178 = state.x64 & ~state.x89;
    state.x178 = state.x155 ^ state.x178;
    state.x64 = state.x64 & ~state.x89;
    state.x64 = state.x47 ^ state.x64;
    state.x155 = state.x39 ^ state.x7;
    // x56 here still holds the x2-gated value built from x128 earlier. x60 and then x33 are added
    // to it, and the result later masks x51 and x5.
    state.x167 = state.x26 & state.x97;
    state.x60 = state.x167 ^ state.x60;
    state.x60 = state.x60 & ~state.x105;
    state.x167 = state.x34 & ~state.x97;
    state.x167 = state.x122 ^ state.x167;
    state.x60 = state.x167 ^ state.x60;
    state.x56 = state.x60 ^ state.x56;
    state.x56 = state.x56 ^ state.x33;
    // x45 absorbs x97 ^ x102 ^ (x2 & ~(x114 ^ x148)). Here x102 is the term stored when x135 first
    // changed.
    state.x97 = state.x26 & ~state.x97;
    state.x97 = state.x114 ^ state.x97;
    state.x114 = state.x34 & ~state.x97;
    state.x114 = state.x52 ^ state.x114;
    state.x148 = state.x114 ^ state.x148;
    state.x148 = state.x2 & ~state.x148;
    state.x97 = state.x34 & state.x97;
    state.x97 = state.x138 ^ state.x97;
    state.x102 = state.x97 ^ state.x102;
    state.x148 = state.x102 ^ state.x148;
    state.x45 = state.x148 ^ state.x45;
    // x148 and x102 both get x7 & x45, because each is later added to a different term built with
    // x29; x127 is narrowed by x45.
    state.x148 = state.x7 & state.x45;
    state.x102 = state.x7 & state.x45;
    state.x127 = state.x45 & ~state.x127;
    // x20 absorbs a term built from x91, x183, x44, x49, x154 and x72 and gated by x51 and x123;
    // x20 and x4 then form the products that follow.
    state.x19 = state.x91 ^ state.x19;
    state.x184 = state.x19 ^ state.x184;
    state.x183 = state.x91 ^ state.x183;
    state.x44 = state.x183 ^ state.x44;
    state.x49 = state.x44 ^ state.x49;
    state.x44 = state.x33 & ~state.x91;
    state.x44 = state.x154 ^ state.x44;
    state.x44 = state.x44 & ~state.x51;
    state.x44 = state.x72 ^ state.x44;
    state.x44 = state.x123 & ~state.x44;
    state.x44 = state.x49 ^ state.x44;
    state.x20 = state.x44 ^ state.x20;
    // (x4 | x20) & ~x4 reduces to x20 & ~x4; for example x4=0b0011 and x20=0b0110 give 0b0111 and
    // then 0b0100.
    state.x44 = state.x4 | state.x20;
    state.x44 = state.x44 & ~state.x4;
    // x49, x72, x154 and x183 all start as x36 | x44, because each is later XORed with a different
    // partner: x4, x44, x97 and x52.
    state.x49 = state.x36 | state.x44;
    state.x49 = state.x4 ^ state.x49;
    state.x72 = state.x36 | state.x44;
    state.x154 = state.x36 | state.x44;
    state.x183 = state.x36 | state.x44;
    state.x19 = state.x4 & ~state.x20;
    state.x19 = state.x19 & ~state.x36;
    state.x19 = state.x44 ^ state.x19;
    state.x19 = state.x140 & ~state.x19;
    // x44 is reused for x20 & x4, so x97 = x4 & ~x44 is x4 & ~x20. x44 is then reused once more
    // for x20 & ~x4.
    state.x44 = state.x20 & state.x4;
    state.x97 = state.x4 & ~state.x44;
    state.x138 = state.x36 | state.x97;
    state.x138 = state.x44 ^ state.x138;
    state.x44 = state.x20 & ~state.x4;
    state.x72 = state.x44 ^ state.x72;
    state.x72 = state.x140 & ~state.x72;
    state.x114 = state.x44 & ~state.x36;
    state.x114 = state.x140 & ~state.x114;
    state.x44 = state.x44 & ~state.x36;
    state.x44 = state.x97 ^ state.x44;
    state.x72 = state.x44 ^ state.x72;
    state.x114 = state.x44 ^ state.x114;
    state.x44 = state.x140 & state.x20;
    state.x97 = state.x20 ^ state.x4;
    state.x154 = state.x97 ^ state.x154;
    state.x44 = state.x154 ^ state.x44;
    state.x154 = state.x140 & state.x97;
    state.x154 = state.x49 ^ state.x154;
    state.x154 = state.x154 & state.x12;
    state.x49 = state.x36 | state.x97;
    state.x49 = state.x20 ^ state.x49;
    state.x19 = state.x49 ^ state.x19;
    state.x154 = state.x19 ^ state.x154;
    // x19 = x124 & ~x154 must read x154 before x154 is narrowed to x154 & ~x124, so these two
    // steps cannot swap.
    state.x19 = state.x124 & ~state.x154;
    state.x154 = state.x154 & ~state.x124;
    state.x49 = state.x36 | state.x97;
    state.x49 = state.x4 ^ state.x49;
    state.x52 = state.x140 & ~state.x49;
    state.x52 = state.x183 ^ state.x52;
    state.x52 = state.x12 & state.x52;
    state.x52 = state.x72 ^ state.x52;
    state.x19 = state.x52 ^ state.x19;
    // x63 absorbs x52 ^ x19. It then selects parts of eight words from the x39 block, each rebuilt
    // as partner ^ (x63 & word) or partner ^ (x63 & ~word); for example x178 becomes x166 ^ (x63 &
    // x178).
    state.x63 = state.x19 ^ state.x63;
    state.x178 = state.x63 & state.x178;
    state.x178 = state.x166 ^ state.x178;
    state.x142 = state.x63 & state.x142;
    state.x142 = state.x181 ^ state.x142;
    state.x99 = state.x63 & ~state.x99;
    state.x99 = state.x168 ^ state.x99;
    state.x174 = state.x63 & ~state.x174;
    state.x174 = state.x163 ^ state.x174;
    state.x82 = state.x63 & ~state.x82;
    state.x82 = state.x74 ^ state.x82;
    state.x111 = state.x63 & state.x111;
    state.x111 = state.x165 ^ state.x111;
    state.x182 = state.x63 & ~state.x182;
    state.x182 = state.x128 ^ state.x182;
    state.x64 = state.x63 & state.x64;
    state.x64 = state.x144 ^ state.x64;
    // x53 absorbs x52 ^ (x154 & ~x124). Later it is the outer mask each time the x29 terms are
    // combined.
    state.x154 = state.x52 ^ state.x154;
    state.x53 = state.x154 ^ state.x53;
    // x11 ends up absorbing x49 ^ (x124 & ~x97), with x49 and x97 each built here from x140, x12
    // and x4 or x138 and x114.
    state.x49 = state.x140 & ~state.x49;
    state.x49 = state.x4 ^ state.x49;
    state.x49 = state.x12 & ~state.x49;
    state.x49 = state.x44 ^ state.x49;
    state.x97 = state.x140 & state.x97;
    state.x97 = state.x138 ^ state.x97;
    state.x97 = state.x12 & state.x97;
    state.x97 = state.x114 ^ state.x97;
    state.x114 = state.x124 & ~state.x97;
    state.x114 = state.x49 ^ state.x114;
    state.x11 = state.x114 ^ state.x11;
    // x41 ^ (x11 & ~x41) is x41 | x11, and x41 ^ (x11 & x41) is x41 & ~x11; both are then mixed
    // with x134.
    state.x114 = state.x11 & ~state.x41;
    state.x114 = state.x41 ^ state.x114;
    state.x138 = state.x11 & state.x41;
    state.x44 = state.x11 & state.x41;
    state.x44 = state.x41 ^ state.x44;
    state.x154 = state.x44 & ~state.x134;
    state.x154 = state.x138 ^ state.x154;
    state.x44 = state.x44 & ~state.x134;
    state.x138 = state.x11 & ~state.x41;
    // x97 repeats the x114 pattern with the x124 mask inverted: x114 was x49 ^ (x124 & ~x97), this
    // is x49 ^ (x97 & ~x124), and x123 is then added.
    state.x97 = state.x97 & ~state.x124;
    state.x97 = state.x49 ^ state.x97;
    state.x97 = state.x97 ^ state.x123;
    // x97 and x83 now form products that x67 and, later, x117 combine: x49 = x97 & ~x83, x74 = x97
    // ^ x83, x163 = x83 & x97 and x168 = x83 & ~x97.
    state.x49 = state.x97 & ~state.x83;
    state.x52 = state.x49 | state.x83;
    state.x144 = state.x97 | state.x83;
    state.x128 = state.x67 | state.x144;
    state.x165 = state.x67 | state.x144;
    state.x74 = state.x97 ^ state.x83;
    state.x163 = state.x83 & state.x97;
    state.x168 = state.x83 & ~state.x97;
    state.x165 = state.x168 ^ state.x165;
    state.x181 = state.x83 & ~state.x168;
    // x132 absorbs a term from x91, x158, x125, x184 and x185 gated by x51 and x123. x125 is
    // reused at once for x0 ^ x132 while x0 still holds its incoming value.
    state.x166 = state.x33 & state.x91;
    state.x166 = state.x158 ^ state.x166;
    state.x125 = state.x166 ^ state.x125;
    state.x125 = state.x125 & ~state.x51;
    state.x125 = state.x184 ^ state.x125;
    state.x125 = state.x123 & state.x125;
    state.x125 = state.x185 ^ state.x125;
    state.x132 = state.x125 ^ state.x132;
    state.x125 = state.x0 ^ state.x132;
    // x185 = x36 | x132 is stored here and not read again until x94 is added into it near the end.
    state.x185 = state.x36 | state.x132;
    // x184, x166, x156 and x141 each take a part of a word selected by x132 or ~x132, add a
    // partner, and are raised by x30.
    state.x184 = state.x132 & ~state.x48;
    state.x184 = state.x141 ^ state.x184;
    state.x184 = state.x30 | state.x184;
    state.x166 = state.x104 & ~state.x132;
    state.x166 = state.x187 ^ state.x166;
    state.x166 = state.x30 | state.x166;
    state.x156 = state.x132 & ~state.x156;
    state.x156 = state.x3 ^ state.x156;
    state.x184 = state.x156 ^ state.x184;
    state.x156 = state.x132 & state.x14;
    state.x156 = state.x18 ^ state.x156;
    state.x156 = state.x30 | state.x156;
    state.x156 = state.x125 ^ state.x156;
    state.x141 = state.x132 & ~state.x141;
    state.x141 = state.x48 ^ state.x141;
    state.x141 = state.x30 | state.x141;
    // x104 ^ (x132 & x104) is x104 & ~x132. x125 then gives x48 ^ (x48 & ~x30), which is x48 &
    // x30, and raises it by x38.
    state.x48 = state.x132 & state.x104;
    state.x48 = state.x104 ^ state.x48;
    state.x125 = state.x48 & ~state.x30;
    state.x125 = state.x48 ^ state.x125;
    state.x125 = state.x125 | state.x38;
    state.x48 = state.x132 & ~state.x93;
    state.x18 = state.x108 & state.x48;
    state.x3 = state.x48 ^ state.x108;
    state.x3 = state.x3 & state.x36;
    state.x3 = state.x3 & ~state.x187;
    state.x158 = state.x48 & state.x36;
    // x17 absorbs x137 ^ (x132 & ~x162), then x112 absorbs x125 ^ x17; x125 is reused right after
    // as x41 ^ x112.
    state.x162 = state.x132 & ~state.x162;
    state.x162 = state.x137 ^ state.x162;
    state.x17 = state.x162 ^ state.x17;
    state.x125 = state.x17 ^ state.x125;
    state.x112 = state.x125 ^ state.x112;
    // x11, x41, x112 and x134 now form a dense set of products. x19 and x8 are rewritten several
    // times, so each read depends on exactly which assignment comes before it.
    state.x125 = state.x41 ^ state.x112;
    state.x17 = state.x125 ^ state.x11;
    state.x17 = state.x17 | state.x134;
    state.x162 = state.x11 & ~state.x125;
    // x125 ^ (x11 & ~x125) reduces to x125 | x11 before it is raised by x134.
    state.x137 = state.x11 & ~state.x125;
    state.x137 = state.x125 ^ state.x137;
    state.x137 = state.x137 | state.x134;
    state.x19 = state.x112 & ~state.x41;
    state.x138 = state.x19 ^ state.x138;
    state.x138 = state.x134 & state.x138;
    state.x138 = state.x114 ^ state.x138;
    state.x72 = state.x112 & ~state.x19;
    state.x72 = state.x11 & ~state.x72;
    state.x72 = state.x19 ^ state.x72;
    state.x72 = state.x72 | state.x134;
    state.x183 = state.x11 & state.x19;
    state.x183 = state.x183 & ~state.x134;
    state.x60 = state.x19 & ~state.x134;
    state.x60 = state.x11 ^ state.x60;
    state.x167 = state.x19 ^ state.x11;
    state.x122 = state.x167 | state.x134;
    state.x122 = state.x114 ^ state.x122;
    state.x114 = state.x11 & ~state.x19;
    state.x114 = state.x125 ^ state.x114;
    state.x125 = state.x114 | state.x134;
    // x125 takes x114 | x134 before x114 is changed to x114 ^ x134, so the two steps must stay in
    // this order.
    state.x114 = state.x114 ^ state.x134;
    state.x8 = state.x41 & ~state.x112;
    state.x162 = state.x8 ^ state.x162;
    state.x44 = state.x162 ^ state.x44;
    state.x162 = state.x112 | state.x8;
    state.x85 = state.x11 & state.x162;
    state.x85 = state.x8 ^ state.x85;
    state.x179 = state.x134 & state.x162;
    state.x179 = state.x167 ^ state.x179;
    state.x167 = state.x11 & state.x162;
    state.x167 = state.x19 ^ state.x167;
    state.x167 = state.x167 ^ state.x134;
    state.x160 = state.x11 & state.x162;
    state.x160 = state.x112 ^ state.x160;
    state.x160 = state.x160 | state.x134;
    state.x8 = state.x11 & state.x8;
    state.x8 = state.x19 ^ state.x8;
    state.x160 = state.x8 ^ state.x160;
    state.x8 = state.x11 & state.x112;
    state.x72 = state.x8 ^ state.x72;
    state.x8 = state.x11 & state.x112;
    state.x19 = state.x41 & state.x112;
    state.x8 = state.x19 ^ state.x8;
    state.x137 = state.x8 ^ state.x137;
    state.x19 = state.x19 ^ state.x11;
    state.x125 = state.x19 ^ state.x125;
    state.x19 = state.x112 | state.x41;
    state.x19 = state.x11 & ~state.x19;
    state.x19 = state.x162 ^ state.x19;
    state.x19 = state.x19 & ~state.x134;
    state.x19 = state.x85 ^ state.x19;
    // x96 is stored here and only later combined with x130 and x184 to build x55.
    state.x96 = state.x132 & ~state.x96;
    state.x96 = state.x98 ^ state.x96;
    state.x96 = state.x96 & ~state.x30;
    state.x98 = state.x93 ^ state.x132;
    state.x158 = state.x98 ^ state.x158;
    state.x158 = state.x187 | state.x158;
    state.x85 = state.x108 & state.x132;
    state.x162 = state.x93 & state.x132;
    state.x85 = state.x162 ^ state.x85;
    state.x85 = state.x36 | state.x85;
    // x162 ^ (x108 & ~x162) is x162 | x108, here with x162 = x93 & x132; it is then masked by
    // ~x187.
    state.x8 = state.x108 & ~state.x162;
    state.x8 = state.x162 ^ state.x8;
    state.x8 = state.x8 & ~state.x187;
    state.x153 = state.x108 & ~state.x162;
    state.x153 = state.x48 ^ state.x153;
    state.x153 = state.x153 & ~state.x36;
    state.x133 = state.x108 & ~state.x162;
    state.x133 = state.x132 ^ state.x133;
    state.x153 = state.x133 ^ state.x153;
    state.x3 = state.x153 ^ state.x3;
    // x3 is raised by x140 and, with the x150 and x8 terms added, goes into x117. x117 then
    // selects between the x97/x83 products and the x11/x41 products.
    state.x3 = state.x140 | state.x3;
    state.x153 = state.x108 & state.x162;
    state.x153 = state.x48 ^ state.x153;
    state.x153 = state.x153 & ~state.x36;
    state.x133 = state.x132 & ~state.x162;
    state.x133 = state.x108 & ~state.x133;
    state.x150 = state.x108 & state.x162;
    state.x150 = state.x36 | state.x150;
    state.x150 = state.x98 ^ state.x150;
    state.x8 = state.x150 ^ state.x8;
    state.x3 = state.x8 ^ state.x3;
    state.x117 = state.x3 ^ state.x117;
    state.x52 = state.x117 & state.x52;
    state.x52 = state.x168 ^ state.x52;
    state.x52 = state.x67 | state.x52;
    state.x3 = state.x117 & ~state.x168;
    state.x3 = state.x168 ^ state.x3;
    state.x8 = state.x67 | state.x3;
    state.x150 = state.x117 & ~state.x168;
    state.x98 = state.x117 & state.x168;
    state.x98 = state.x83 ^ state.x98;
    state.x72 = state.x117 & state.x72;
    state.x72 = state.x125 ^ state.x72;
    state.x125 = state.x117 & state.x97;
    state.x125 = state.x74 ^ state.x125;
    state.x146 = state.x67 | state.x125;
    state.x126 = state.x67 | state.x125;
    state.x65 = state.x117 & state.x74;
    state.x128 = state.x65 ^ state.x128;
    state.x65 = state.x117 & state.x49;
    state.x143 = state.x117 & state.x97;
    state.x143 = state.x143 & ~state.x67;
    state.x143 = state.x98 ^ state.x143;
    state.x17 = state.x117 & ~state.x17;
    state.x17 = state.x60 ^ state.x17;
    state.x17 = state.x161 & state.x17;
    state.x49 = state.x49 ^ state.x117;
    state.x49 = state.x67 | state.x49;
    state.x49 = state.x3 ^ state.x49;
    // x168 ^ (x117 & x168) is x168 & ~x117, masked by ~x67. x168 keeps its value until the next
    // steps narrow it by x117.
    state.x3 = state.x117 & state.x168;
    state.x3 = state.x168 ^ state.x3;
    state.x3 = state.x3 & ~state.x67;
    state.x60 = state.x67 & ~state.x117;
    state.x168 = state.x117 & state.x168;
    state.x168 = state.x97 ^ state.x168;
    state.x168 = state.x67 | state.x168;
    state.x98 = state.x117 & ~state.x97;
    state.x98 = state.x83 ^ state.x98;
    state.x90 = state.x98 & state.x67;
    state.x90 = state.x125 ^ state.x90;
    state.x126 = state.x98 ^ state.x126;
    state.x163 = state.x117 & state.x163;
    state.x163 = state.x144 ^ state.x163;
    state.x146 = state.x163 ^ state.x146;
    state.x163 = state.x117 & ~state.x83;
    state.x163 = state.x97 ^ state.x163;
    state.x168 = state.x163 ^ state.x168;
    state.x160 = state.x117 & ~state.x160;
    state.x160 = state.x19 ^ state.x160;
    state.x163 = state.x117 & ~state.x97;
    state.x163 = state.x144 ^ state.x163;
    state.x183 = state.x117 & ~state.x183;
    state.x183 = state.x114 ^ state.x183;
    state.x17 = state.x183 ^ state.x17;
    // x14 absorbs x183 ^ x17, where x17 is x161 & (x60 ^ (x117 & ~x17)) from above; x17 is then
    // reused for a new term.
    state.x14 = state.x17 ^ state.x14;
    state.x17 = state.x117 & ~state.x74;
    state.x17 = state.x181 ^ state.x17;
    state.x17 = state.x67 | state.x17;
    state.x17 = state.x163 ^ state.x17;
    state.x163 = state.x117 & state.x97;
    state.x163 = state.x97 ^ state.x163;
    state.x8 = state.x163 ^ state.x8;
    state.x167 = state.x167 | state.x117;
    state.x167 = state.x19 ^ state.x167;
    state.x137 = state.x117 & ~state.x137;
    state.x137 = state.x138 ^ state.x137;
    state.x137 = state.x137 & state.x161;
    state.x137 = state.x72 ^ state.x137;
    // x105 absorbs x72 ^ (x161 & (x138 ^ (x117 & ~x137))).
    state.x105 = state.x137 ^ state.x105;
    state.x44 = state.x117 & state.x44;
    state.x44 = state.x154 ^ state.x44;
    state.x44 = state.x161 & ~state.x44;
    state.x44 = state.x160 ^ state.x44;
    // x44 takes the incoming x76, and neither x44 nor x160 is written again, so x160 always ends
    // as its bitwise complement; for example low bits 0101 in x44 give 1010 in x160.
    state.x44 = state.x44 ^ state.x76;
    state.x160 = ~state.x44;
    state.x122 = state.x117 & ~state.x122;
    state.x122 = state.x179 ^ state.x122;
    state.x122 = state.x161 & ~state.x122;
    state.x122 = state.x167 ^ state.x122;
    // x36 is still the incoming word here and is rewritten further down, so this step must stay
    // above that point. x167 then keeps the complement of x122, as x160 does for x44.
    state.x122 = state.x122 ^ state.x36;
    state.x167 = ~state.x122;
    // x52 absorbs x74 ^ x117, with x74 still holding x97 ^ x83.
    state.x74 = state.x74 ^ state.x117;
    state.x52 = state.x74 ^ state.x52;
    // x51 absorbs the x38-raised x141 plus x0 ^ x166. x51 and x56 then give x141 and x166 the same
    // value, x51 & ~x56.
    state.x147 = state.x132 & state.x147;
    state.x147 = state.x187 ^ state.x147;
    state.x141 = state.x147 ^ state.x141;
    state.x141 = state.x38 | state.x141;
    state.x147 = state.x108 & state.x132;
    state.x147 = state.x132 ^ state.x147;
    state.x147 = state.x147 & ~state.x36;
    state.x147 = state.x93 ^ state.x147;
    state.x147 = state.x187 | state.x147;
    state.x74 = state.x108 & ~state.x132;
    state.x74 = state.x74 & ~state.x36;
    // x0 reads its incoming value here, after x125 has already used it.
    state.x0 = state.x132 & ~state.x0;
    state.x0 = state.x27 ^ state.x0;
    state.x166 = state.x0 ^ state.x166;
    state.x141 = state.x166 ^ state.x141;
    state.x51 = state.x141 ^ state.x51;
    state.x141 = state.x51 & ~state.x56;
    state.x166 = state.x51 & ~state.x56;
    state.x73 = state.x132 & ~state.x73;
    state.x73 = state.x104 ^ state.x73;
    state.x73 = state.x73 & ~state.x30;
    state.x130 = state.x132 & ~state.x130;
    state.x130 = state.x57 ^ state.x130;
    state.x96 = state.x130 ^ state.x96;
    state.x96 = state.x96 & ~state.x38;
    state.x96 = state.x184 ^ state.x96;
    state.x55 = state.x96 ^ state.x55;
    // x55 selects between pairs from the x63 block. x124 absorbs one result and x174 keeps its
    // complement, so reads of x124 above saw the incoming word and a read placed below would see
    // the new one.
    state.x174 = state.x55 & ~state.x174;
    state.x174 = state.x182 ^ state.x174;
    state.x124 = state.x174 ^ state.x124;
    state.x174 = ~state.x124;
    // x64 takes x187 before x82 stores its complement; x86 is handled the same way, with x178
    // holding its complement.
    state.x64 = state.x55 & state.x64;
    state.x64 = state.x82 ^ state.x64;
    state.x64 = state.x64 ^ state.x187;
    state.x82 = ~state.x64;
    state.x178 = state.x55 & ~state.x178;
    state.x178 = state.x111 ^ state.x178;
    state.x86 = state.x178 ^ state.x86;
    state.x178 = ~state.x86;
    // x10 absorbs x142 ^ (x55 & x99), and x99 is then reused twice, first for x132 ^ x108 and then
    // for x93 | x132.
    state.x99 = state.x55 & state.x99;
    state.x99 = state.x142 ^ state.x99;
    state.x10 = state.x99 ^ state.x10;
    state.x99 = state.x132 ^ state.x108;
    state.x85 = state.x99 ^ state.x85;
    // x99 = x93 | x132 is kept until, near the end, it is masked down to x93 & ~x132 and ORed into
    // x36.
    state.x99 = state.x93 | state.x132;
    state.x142 = state.x108 & ~state.x99;
    state.x142 = state.x162 ^ state.x142;
    state.x162 = state.x108 & state.x99;
    state.x162 = state.x99 ^ state.x162;
    state.x162 = state.x36 | state.x162;
    state.x162 = state.x142 ^ state.x162;
    state.x18 = state.x99 ^ state.x18;
    state.x18 = state.x18 & ~state.x187;
    state.x18 = state.x162 ^ state.x18;
    state.x162 = state.x108 & ~state.x99;
    state.x162 = state.x93 ^ state.x162;
    state.x162 = state.x162 & ~state.x36;
    state.x162 = state.x180 ^ state.x162;
    state.x158 = state.x162 ^ state.x158;
    state.x162 = state.x108 & ~state.x99;
    state.x162 = state.x48 ^ state.x162;
    state.x162 = state.x162 & state.x36;
    state.x162 = state.x93 ^ state.x162;
    state.x147 = state.x162 ^ state.x147;
    state.x147 = state.x147 | state.x140;
    state.x147 = state.x18 ^ state.x147;
    // x5 is updated a second time. Reads of x5 above saw the first update, and those below see
    // this one, which with x21, x84, x51 and x56 forms the next block of products.
    state.x5 = state.x147 ^ state.x5;
    state.x147 = state.x5 & ~state.x84;
    state.x18 = state.x5 & ~state.x56;
    // x5 & ~(x5 & ~x56) reduces to x5 & x56, and x51 & ~ of that feeds x162.
    state.x162 = state.x5 & ~state.x18;
    state.x162 = state.x51 & ~state.x162;
    state.x166 = state.x18 ^ state.x166;
    state.x48 = state.x18 ^ state.x51;
    state.x180 = state.x51 & state.x18;
    state.x142 = state.x51 & state.x18;
    state.x111 = state.x5 & ~state.x84;
    state.x111 = state.x21 ^ state.x111;
    state.x182 = state.x5 & ~state.x21;
    state.x96 = state.x5 ^ state.x21;
    state.x184 = state.x84 | state.x96;
    state.x130 = state.x96 & ~state.x84;
    state.x57 = state.x84 | state.x96;
    state.x104 = state.x96 & ~state.x84;
    state.x0 = state.x51 & state.x5;
    state.x179 = state.x51 & ~state.x5;
    state.x154 = state.x84 | state.x5;
    state.x154 = state.x96 ^ state.x154;
    state.x96 = state.x21 | state.x5;
    state.x137 = state.x84 | state.x96;
    // (x21 | x5) & ~x21 reduces to x5 & ~x21, the same value as x182 above; it feeds x72 and x137.
    state.x96 = state.x96 & ~state.x21;
    state.x72 = state.x84 | state.x96;
    state.x137 = state.x96 ^ state.x137;
    state.x96 = state.x51 & state.x5;
    state.x138 = state.x51 & ~state.x5;
    state.x19 = state.x56 | state.x5;
    state.x163 = state.x19 ^ state.x51;
    state.x181 = state.x51 & ~state.x19;
    state.x181 = state.x56 ^ state.x181;
    state.x183 = state.x51 & ~state.x19;
    state.x141 = state.x19 ^ state.x141;
    state.x141 = state.x97 & ~state.x141;
    state.x19 = state.x51 & ~state.x5;
    state.x19 = state.x18 ^ state.x19;
    state.x114 = state.x5 & state.x21;
    // x21 & ~(x5 & x21) reduces to x21 & ~x5. It is added into x184 and x104 and, with x84, into
    // x98.
    state.x144 = state.x21 & ~state.x114;
    state.x184 = state.x144 ^ state.x184;
    state.x104 = state.x144 ^ state.x104;
    state.x98 = state.x84 | state.x144;
    state.x98 = state.x144 ^ state.x98;
    state.x139 = state.x114 ^ state.x139;
    state.x114 = state.x56 & ~state.x5;
    state.x144 = state.x51 & ~state.x114;
    state.x162 = state.x114 ^ state.x162;
    state.x96 = state.x114 ^ state.x96;
    state.x142 = state.x114 ^ state.x142;
    // (x56 & ~x5) | x5 reduces to x56 | x5, the same value x19 held a few steps earlier.
    state.x125 = state.x114 | state.x5;
    state.x180 = state.x125 ^ state.x180;
    state.x144 = state.x125 ^ state.x144;
    state.x144 = state.x97 & state.x144;
    state.x125 = state.x51 & ~state.x114;
    state.x125 = state.x114 ^ state.x125;
    state.x70 = state.x51 & state.x114;
    state.x70 = state.x18 ^ state.x70;
    state.x138 = state.x114 ^ state.x138;
    state.x157 = state.x114 ^ state.x51;
    state.x88 = state.x51 & state.x5;
    state.x88 = state.x56 ^ state.x88;
    state.x87 = state.x56 ^ state.x5;
    state.x43 = state.x51 & state.x87;
    state.x43 = state.x56 ^ state.x43;
    state.x92 = state.x87 ^ state.x51;
    state.x179 = state.x87 ^ state.x179;
    state.x87 = state.x21 & ~state.x5;
    state.x147 = state.x87 ^ state.x147;
    state.x69 = state.x5 ^ state.x84;
    // x99 was x93 | x132, so masking off x132 leaves x93 & ~x132. x36 is then rewritten for the
    // first time, after all the reads that needed its incoming value.
    state.x99 = state.x99 & ~state.x132;
    state.x36 = state.x36 | state.x99;
    state.x36 = state.x133 ^ state.x36;
    state.x36 = state.x36 & ~state.x187;
    state.x133 = state.x108 & ~state.x132;
    state.x133 = state.x132 ^ state.x133;
    state.x153 = state.x133 ^ state.x153;
    state.x36 = state.x153 ^ state.x36;
    state.x36 = state.x36 & ~state.x140;
    state.x36 = state.x158 ^ state.x36;
    // x115 absorbs the rebuilt x36. x36 is reused at once for x89 & ~x115, and x89 and x115 form
    // the products that follow.
    state.x115 = state.x36 ^ state.x115;
    state.x36 = state.x89 & ~state.x115;
    state.x158 = state.x89 ^ state.x115;
    state.x153 = state.x115 | state.x89;
    state.x133 = state.x89 & ~state.x115;
    state.x118 = state.x115 | state.x89;
    state.x109 = state.x89 & ~state.x115;
    // x89 ^ (x89 & ~x115) is x89 & x115; x35 narrows it by x112 and then takes x134 & ~ of the
    // result.
    state.x35 = state.x89 & ~state.x115;
    state.x35 = state.x89 ^ state.x35;
    state.x35 = state.x35 & state.x112;
    state.x35 = state.x134 & ~state.x35;
    // x29 absorbs x156 ^ (x38 | (x73 ^ x78)), with x78 built from x132 and the incoming x78 and
    // x27. The new x29 then selects among products of x7, x37, x45 and x53 to the end of the
    // method.
    state.x78 = state.x132 & ~state.x78;
    state.x78 = state.x27 ^ state.x78;
    state.x73 = state.x78 ^ state.x73;
    state.x73 = state.x73 | state.x38;
    state.x73 = state.x156 ^ state.x73;
    state.x29 = state.x73 ^ state.x29;
    state.x73 = state.x71 & ~state.x29;
    state.x73 = state.x37 ^ state.x73;
    state.x73 = state.x45 | state.x73;
    // x172 ^ (x172 & ~x29) reduces to x172 & x29, which x78 masks by ~x45.
    state.x156 = state.x172 & ~state.x29;
    state.x156 = state.x172 ^ state.x156;
    state.x78 = state.x156 & ~state.x45;
    state.x182 = state.x182 & state.x29;
    state.x182 = state.x98 ^ state.x182;
    state.x182 = state.x37 & state.x182;
    // x27 is reused after its incoming value fed x78 above. Its new value is completed only after
    // x175 is rebuilt further down.
    state.x27 = state.x29 | state.x71;
    state.x27 = state.x7 ^ state.x27;
    state.x27 = state.x45 & ~state.x27;
    state.x130 = state.x29 & ~state.x130;
    state.x130 = state.x137 ^ state.x130;
    state.x137 = state.x101 & ~state.x29;
    state.x151 = state.x29 | state.x37;
    state.x151 = state.x37 ^ state.x151;
    state.x78 = state.x151 ^ state.x78;
    // x148 still holds x7 & x45; it takes x151 and is gated by x53.
    state.x148 = state.x151 ^ state.x148;
    state.x148 = state.x53 & ~state.x148;
    state.x148 = state.x78 ^ state.x148;
    state.x151 = state.x151 & ~state.x45;
    state.x78 = state.x29 | state.x7;
    // x45 & ~x78 is computed three times, because the third computation overwrites x78 itself, so
    // x110 and x13 must read it first.
    state.x110 = state.x45 & ~state.x78;
    state.x110 = state.x101 ^ state.x110;
    state.x110 = state.x53 & state.x110;
    state.x13 = state.x45 & ~state.x78;
    state.x13 = state.x137 ^ state.x13;
    state.x110 = state.x13 ^ state.x110;
    state.x78 = state.x45 & ~state.x78;
    state.x78 = state.x37 ^ state.x78;
    state.x78 = state.x53 & ~state.x78;
    state.x68 = state.x29 | state.x68;
    state.x68 = state.x71 ^ state.x68;
    state.x127 = state.x68 ^ state.x127;
    state.x78 = state.x127 ^ state.x78;
    // x127 is reused for x175 ^ x29, with x175 still holding x7 ^ x37.
    state.x127 = state.x175 ^ state.x29;
    state.x151 = state.x127 ^ state.x151;
    state.x184 = state.x184 & ~state.x29;
    state.x184 = state.x98 ^ state.x184;
    state.x184 = state.x37 & ~state.x184;
    state.x98 = state.x94 & ~state.x29;
    state.x98 = state.x172 ^ state.x98;
    state.x102 = state.x98 ^ state.x102;
    state.x102 = state.x53 & state.x102;
    state.x73 = state.x98 ^ state.x73;
    // x94 still holds x7 & x37; it is narrowed by ~x29 and then used to mask x45.
    state.x94 = state.x94 & ~state.x29;
    state.x94 = state.x45 & ~state.x94;
    state.x94 = state.x127 ^ state.x94;
    state.x111 = state.x29 & state.x111;
    state.x111 = state.x69 ^ state.x111;
    // x69 is reused for x45 | x29 only after its earlier value, x5 ^ x84, has fed x111.
    state.x69 = state.x45 | state.x29;
    state.x102 = state.x69 ^ state.x102;
    state.x57 = state.x29 | state.x57;
    state.x57 = state.x87 ^ state.x57;
    state.x57 = state.x37 & state.x57;
    state.x57 = state.x111 ^ state.x57;
    state.x87 = state.x29 & state.x87;
    state.x87 = state.x72 ^ state.x87;
    state.x87 = state.x37 & ~state.x87;
    state.x87 = state.x130 ^ state.x87;
    state.x130 = state.x172 & ~state.x29;
    state.x130 = state.x175 ^ state.x130;
    state.x130 = state.x130 & ~state.x45;
    state.x130 = state.x156 ^ state.x130;
    state.x130 = state.x53 & ~state.x130;
    state.x147 = state.x29 & state.x147;
    state.x147 = state.x154 ^ state.x147;
    state.x184 = state.x147 ^ state.x184;
    state.x104 = state.x29 & ~state.x104;
    state.x104 = state.x139 ^ state.x104;
    state.x182 = state.x104 ^ state.x182;
    state.x104 = state.x71 & ~state.x29;
    state.x104 = state.x101 ^ state.x104;
    state.x104 = state.x104 & ~state.x45;
    state.x104 = state.x127 ^ state.x104;
    state.x130 = state.x104 ^ state.x130;
    // x175 is finally rebuilt as x71 ^ (x29 | x175), which completes x27 and through it x151.
    state.x175 = state.x29 | state.x175;
    state.x175 = state.x71 ^ state.x175;
    state.x27 = state.x175 ^ state.x27;
    state.x27 = state.x53 & ~state.x27;
    state.x27 = state.x151 ^ state.x27;
    // x7 ^ (x7 & ~x29) reduces to x7 & x29, which is masked by ~x45 and XORed with x29.
    state.x151 = state.x7 & ~state.x29;
    state.x151 = state.x7 ^ state.x151;
    state.x151 = state.x151 & ~state.x45;
    state.x151 = state.x29 ^ state.x151;
    state.x151 = state.x53 & state.x151;
    state.x151 = state.x73 ^ state.x151;
    // x172 is narrowed by ~x29 and by x45 before the x53 gate, and the x94 from above completes
    // it.
    state.x172 = state.x172 & ~state.x29;
    state.x172 = state.x172 & state.x45;
    state.x172 = state.x53 & ~state.x172;
    state.x172 = state.x94 ^ state.x172;
    // x94 is reused for x108 & x93 & ~x132 and added into x185 and x74, which are then combined
    // into x23.
    state.x94 = state.x93 & ~state.x132;
    state.x94 = state.x108 & state.x94;
    state.x185 = state.x94 ^ state.x185;
    state.x185 = state.x187 | state.x185;
    state.x185 = state.x99 ^ state.x185;
    state.x185 = state.x185 & ~state.x140;
    state.x74 = state.x94 ^ state.x74;
    state.x74 = state.x187 | state.x74;
    state.x74 = state.x85 ^ state.x74;
    state.x185 = state.x74 ^ state.x185;
    state.x23 = state.x185 ^ state.x23;
    // x91 still holds x154 ^ x5 from the first update of x5, so this last step leaves x33 & ~(x154
    // ^ x5) in x91 when the call returns.
    state.x91 = state.x33 & ~state.x91;
  }
}
