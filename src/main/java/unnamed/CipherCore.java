/*
 * Applies a fixed, straight-line network of bitwise XOR, AND, OR and AND-NOT operations to the
 * numbered word fields of a CipherState that is held by reference. A caller builds CipherCore
 * around a state through the package-visible constructor, then calls processBlock through the
 * BlockTransform interface, and each call rewrites that same state object in place. Many fields
 * serve two roles: they are lasting values that are updated by XOR, and they are temporaries that
 * are overwritten several times within one call. The textual order of assignments therefore
 * decides which value each read sees. The method has no loops or branches, so the same sequence of
 * operations runs whatever the words contain.
 */
package unnamed;

/**
 * Implements BlockTransform only through processBlock. Two instances built on the same state
 * object would both mutate that one object.
 */
final class CipherCore implements BlockTransform {

    /**
     * This field is assigned only by the constructor. processBlock reads and writes through it on
     * every call, so the state's fields carry over from one call to the next.
     */
    private CipherState state;

    /**
     * The reference is stored as given, and the object is not copied. A null state is not rejected
     * here; it makes processBlock throw NullPointerException at its first statement.
     */
    private CipherCore(CipherState state){
        this.state = state;
    }

    /**
     * Reachable only inside the package, because the class itself is package-private. It forwards
     * the state to the private constructor, which holds the only assignment of the field.
     */
    CipherCore(CipherState state, byte marker) {
        this(state);
    }

    // One step of the bitsliced boolean circuit over the shared state words; the byte arrays are not read here.
    @Override
    public final void processBlock(byte[] in, byte[] out) {
        // Every operator is bitwise, so each bit position is computed independently of the others.
        // For one bit with w120=1, w160=0 and w25=1, the first two statements leave w160 = 1^0^1 =
        // 0. w121 reads w150 before the last statement overwrites w150 with w1 ^ w55, so moving
        // that assignment earlier would change w121.
        state.w160 = state.w120 ^ state.w160; state.w160 = state.w160 ^ state.w25; state.w148 = state.w160 ^ state.w148; state.w121 = state.w25 & state.w121; state.w121 = state.w150 ^ state.w121; state.w150 = state.w1 ^ state.w55;
        // w160 becomes w1 ^ w55 ^ w39, using the w150 just set; its previous value was already
        // folded into w148. The pair (w39 | w150) ^ w150 reduces to w39 & ~w150: with w39=1 and
        // w150=0 it gives 1, and with w150=1 it gives 0.
        state.w160 = state.w150 ^ state.w39; state.w120 = state.w39 | state.w150; state.w120 = state.w150 ^ state.w120; state.w73 = state.w120 ^ state.w73; state.w120 = state.w39 | state.w150;
        // Clears, in the recomputed w39 | w150, every bit where w63 is set, before the next line
        // combines the result with w155 and folds it into w145.
        state.w120 = state.w120 & ~state.w63;
        // After its value is folded into w145, w120 is rebuilt as (w55 ^ (w1 & ~w39)) | w63, which
        // the next line extends.
        state.w120 = state.w155 ^ state.w120; state.w145 = state.w120 ^ state.w145; state.w120 = state.w1 & ~state.w39; state.w120 = state.w55 ^ state.w120; state.w120 = state.w63 | state.w120;
        // w120 absorbs the current w73 before w73 is overwritten with (w1 ^ w17) & w25, so these
        // two steps must stay in this order.
        state.w120 = state.w138 ^ state.w120; state.w120 = state.w47 | state.w120; state.w120 = state.w73 ^ state.w120; state.w73 = state.w1 ^ state.w17; state.w73 = state.w73 & state.w25;
        // w99 absorbs the masked result, and w26 then absorbs the whole updated w99, so w26
        // changes by the old w99 XOR that result.
        state.w73 = state.w147 ^ state.w73; state.w73 = state.w63 & ~state.w73; state.w73 = state.w121 ^ state.w73; state.w99 = state.w73 ^ state.w99; state.w26 = state.w99 ^ state.w26;
        state.w99 = state.w26 & ~state.w42; state.w73 = state.w42 | state.w26; state.w147 = state.w55 & state.w1; state.w138 = state.w147 & state.w63; state.w138 = state.w141 ^ state.w138;
        state.w138 = state.w138 & ~state.w47; state.w135 = state.w147 ^ state.w135; state.w70 = state.w135 ^ state.w70; state.w70 = state.w47 | state.w70; state.w135 = state.w147 & ~state.w39;
        // w85 is built and ORed with w31, then folded into w58 on the next line. The name w85 is
        // reused right after for w42 & ~w58, so w58 must be updated before that read.
        state.w135 = state.w150 ^ state.w135; state.w135 = state.w63 | state.w135; state.w135 = state.w160 ^ state.w135; state.w85 = state.w135 ^ state.w85; state.w85 = state.w85 | state.w31;
        state.w85 = state.w72 ^ state.w85; state.w58 = state.w85 ^ state.w58; state.w85 = state.w42 & ~state.w58; state.w72 = state.w26 & ~state.w58; state.w135 = state.w39 | state.w147;
        // (w147 & ~w39) ^ w147 reduces to w147 & w39. For w147=1 and w39=1, the first step gives 0
        // and the XOR gives 1; for w39=0, they give 1 and then 0.
        state.w135 = state.w91 ^ state.w135; state.w91 = state.w147 & ~state.w39; state.w91 = state.w147 ^ state.w91; state.w150 = state.w91 & ~state.w63; state.w150 = state.w89 ^ state.w150;
        state.w138 = state.w150 ^ state.w138; state.w138 = state.w138 | state.w31; state.w138 = state.w120 ^ state.w138; state.w60 = state.w138 ^ state.w60; state.w138 = state.w6 & state.w60;
        // w60 ^ (w6 & ~w60 & w14) equals w60 | (w6 & w14). When w60 is 0 the XOR passes the AND
        // term through; when w60 is 1 the AND term is 0.
        state.w120 = state.w6 & ~state.w60; state.w120 = state.w120 & state.w14; state.w120 = state.w60 ^ state.w120; state.w111 = state.w60 ^ state.w111; state.w150 = state.w60 & ~state.w38;
        state.w89 = state.w6 & state.w150; state.w150 = state.w6 & state.w150; state.w150 = state.w60 ^ state.w150; state.w161 = state.w150 ^ state.w161; state.w150 = state.w150 & ~state.w14;
        // w141 ^ (w6 & w141) reduces to w141 & ~w6, so after this line w155 holds w38 & ~w60 & ~w6
        // & ~w14.
        state.w150 = state.w60 ^ state.w150; state.w141 = state.w38 & ~state.w60; state.w155 = state.w6 & state.w141; state.w155 = state.w141 ^ state.w155; state.w155 = state.w155 & ~state.w14;
        state.w141 = state.w6 & state.w141; state.w141 = state.w14 & ~state.w141; state.w141 = state.w111 ^ state.w141; state.w111 = state.w38 | state.w60; state.w106 = state.w6 & ~state.w111;
        state.w138 = state.w111 ^ state.w138; state.w138 = state.w14 & ~state.w138; state.w132 = state.w111 & ~state.w60; state.w132 = state.w6 & ~state.w132; state.w132 = state.w111 ^ state.w132;
        state.w111 = state.w38 & state.w60; state.w97 = state.w111 ^ state.w6; state.w97 = state.w14 | state.w97; state.w108 = state.w60 & ~state.w111; state.w110 = state.w6 & ~state.w108;
        // No earlier statement in this call writes w159, so this line and the next read the value
        // w159 held when processBlock was entered.
        state.w66 = state.w110 & state.w14; state.w110 = state.w14 | state.w110; state.w110 = state.w159 ^ state.w110; state.w108 = state.w6 & ~state.w108; state.w108 = state.w111 ^ state.w108;
        // After its entry value has been used by w110 and w92, w159 is reassigned w38 ^ w60.
        state.w97 = state.w108 ^ state.w97; state.w92 = state.w111 ^ state.w92; state.w92 = state.w14 & state.w92; state.w92 = state.w159 ^ state.w92; state.w159 = state.w38 ^ state.w60;
        // w159 ^ w6 gives the three-input parity w38 ^ w60 ^ w6, which is folded into w66.
        state.w136 = state.w6 & ~state.w159; state.w136 = state.w111 ^ state.w136; state.w138 = state.w136 ^ state.w138; state.w159 = state.w159 ^ state.w6; state.w66 = state.w159 ^ state.w66;
        // This is the first use of w157 in the call, so it sees what the previous call left. The
        // method's final statement sets w157 to w45 & ~w53, and that value feeds this chain on the
        // next call.
        state.w157 = state.w91 ^ state.w157; state.w157 = state.w47 | state.w157; state.w157 = state.w109 ^ state.w157; state.w157 = state.w157 & ~state.w31; state.w157 = state.w145 ^ state.w157;
        // w55 & ~w147, with w147 = w55 & w1, reduces to w55 & ~w1. For w55=1, it gives 0 when w1=1
        // and 1 when w1=0.
        state.w10 = state.w157 ^ state.w10; state.w147 = state.w55 & ~state.w147; state.w147 = state.w39 | state.w147; state.w147 = state.w154 ^ state.w147; state.w154 = state.w63 & ~state.w147;
        state.w154 = state.w160 ^ state.w154; state.w64 = state.w154 ^ state.w64; state.w147 = state.w147 & ~state.w63; state.w147 = state.w135 ^ state.w147; state.w70 = state.w147 ^ state.w70;
        // w8 absorbs the chain. w70 and w64 then split the updated w8 by w32 into w8 & ~w32 and w8
        // & w32, products reused later.
        state.w70 = state.w70 & ~state.w31; state.w70 = state.w64 ^ state.w70; state.w8 = state.w70 ^ state.w8; state.w70 = state.w8 & ~state.w32; state.w64 = state.w8 & state.w32;
        state.w147 = state.w64 & ~state.w24; state.w135 = state.w64 & ~state.w24; state.w154 = state.w8 & state.w32; state.w160 = state.w8 & ~state.w32; state.w160 = state.w32 ^ state.w160;
        state.w157 = state.w8 & state.w32; state.w145 = state.w8 & ~state.w32; state.w109 = state.w9 & ~state.w1; state.w126 = state.w109 ^ state.w126; state.w126 = state.w126 & ~state.w63;
        state.w126 = state.w121 ^ state.w126; state.w151 = state.w126 ^ state.w151; state.w30 = state.w151 ^ state.w30; state.w89 = state.w30 | state.w89; state.w89 = state.w120 ^ state.w89;
        state.w132 = state.w30 | state.w132; state.w132 = state.w108 ^ state.w132; state.w155 = state.w30 | state.w155; state.w155 = state.w97 ^ state.w155; state.w143 = state.w30 ^ state.w143;
        state.w97 = state.w0 | state.w30; state.w108 = state.w97 & ~state.w30; state.w120 = state.w54 & ~state.w108; state.w120 = state.w0 ^ state.w120; state.w151 = state.w54 & ~state.w97;
        state.w151 = state.w97 ^ state.w151; state.w126 = state.w54 & ~state.w97; state.w121 = state.w0 & state.w30; state.w91 = state.w54 & state.w121;
        // w136 = w30 ^ (w54 & w0 & w30), which is w30 & ~(w54 & w0).
        state.w91 = state.w0 ^ state.w91; state.w159 = state.w54 & state.w121; state.w136 = state.w54 & state.w121; state.w136 = state.w30 ^ state.w136;
        state.w81 = state.w0 & ~state.w30; state.w126 = state.w81 ^ state.w126; state.w119 = state.w54 & state.w81; state.w77 = state.w81 ^ state.w54; state.w87 = state.w54 & state.w81;
        // The last statement narrows w81 to w54 & w0 & ~w30. Earlier reads of w81 on this line and
        // the previous one see w0 & ~w30; later reads see the narrowed value.
        state.w87 = state.w30 ^ state.w87; state.w96 = state.w54 & state.w81; state.w163 = state.w54 & state.w81; state.w163 = state.w121 ^ state.w163; state.w81 = state.w54 & state.w81;
        state.w111 = state.w111 & ~state.w30; state.w111 = state.w106 ^ state.w111; state.w106 = state.w54 & state.w30; state.w106 = state.w121 ^ state.w106; state.w164 = state.w30 & ~state.w0;
        state.w119 = state.w164 ^ state.w119; state.w164 = state.w54 & state.w164; state.w138 = state.w30 | state.w138; state.w138 = state.w141 ^ state.w138; state.w141 = state.w54 & state.w30;
        state.w141 = state.w0 ^ state.w141; state.w161 = state.w161 & ~state.w30; state.w161 = state.w92 ^ state.w161; state.w110 = state.w110 & ~state.w30; state.w110 = state.w66 ^ state.w110;
        // w66 is reused for w0 ^ w30. Three terms read it before it is narrowed to w54 & ~(w0 ^
        // w30).
        state.w66 = state.w0 ^ state.w30; state.w92 = state.w54 & ~state.w66; state.w164 = state.w66 ^ state.w164; state.w96 = state.w66 ^ state.w96; state.w66 = state.w54 & ~state.w66;
        // Computes w0 ^ (w54 & ~(w0 ^ w30)): for w0=1, w30=0 and w54=1, the inner product is 0 and
        // w66 becomes 1.
        state.w66 = state.w0 ^ state.w66; state.w150 = state.w150 & ~state.w30; state.w150 = state.w83 ^ state.w150; state.w67 = state.w109 ^ state.w67; state.w122 = state.w67 ^ state.w122;
        // w40 absorbs the chain. Straight after, w95 and w13 are reused for w24 & ~w40, and on the
        // next line w122 and w67 are reused for w40 | w24.
        state.w95 = state.w122 ^ state.w95; state.w95 = state.w33 & ~state.w95; state.w95 = state.w13 ^ state.w95; state.w40 = state.w95 ^ state.w40; state.w95 = state.w24 & ~state.w40;
        // (w17 | w1) ^ w1 reduces to w17 & ~w1: where w1 is 1, the OR is 1 and the XOR clears it.
        state.w13 = state.w24 & ~state.w40; state.w122 = state.w40 | state.w24; state.w67 = state.w40 | state.w24; state.w109 = state.w17 | state.w1; state.w109 = state.w1 ^ state.w109;
        state.w109 = state.w109 & state.w25; state.w109 = state.w156 ^ state.w109; state.w90 = state.w109 ^ state.w90; state.w90 = state.w33 & ~state.w90; state.w90 = state.w148 ^ state.w90;
        state.w12 = state.w90 ^ state.w12; state.w104 = state.w104 & ~state.w2; state.w104 = state.w139 ^ state.w104; state.w80 = state.w104 ^ state.w80; state.w80 = state.w56 | state.w80;
        state.w80 = state.w124 ^ state.w80; state.w37 = state.w80 ^ state.w37; state.w68 = state.w37 & state.w68; state.w68 = state.w18 ^ state.w68; state.w68 = state.w68 | state.w61;
        state.w18 = state.w37 & state.w75; state.w18 = state.w65 ^ state.w18; state.w18 = state.w130 | state.w18; state.w140 = state.w37 & state.w140; state.w140 = state.w94 ^ state.w140;
        state.w78 = state.w37 & ~state.w78; state.w78 = state.w128 ^ state.w78; state.w74 = state.w37 & state.w74; state.w74 = state.w76 ^ state.w74; state.w74 = state.w74 | state.w61;
        state.w76 = state.w37 & ~state.w118; state.w76 = state.w79 ^ state.w76; state.w18 = state.w76 ^ state.w18; state.w75 = state.w37 & state.w75; state.w75 = state.w144 ^ state.w75;
        state.w75 = state.w130 | state.w75; state.w125 = state.w37 & state.w125; state.w125 = state.w71 ^ state.w125; state.w125 = state.w125 & ~state.w61; state.w84 = state.w37 & ~state.w84;
        state.w84 = state.w69 ^ state.w84; state.w68 = state.w84 ^ state.w68; state.w16 = state.w68 ^ state.w16; state.w68 = state.w32 & state.w16; state.w157 = state.w68 ^ state.w157;
        state.w157 = state.w24 | state.w157; state.w84 = state.w32 & ~state.w68; state.w84 = state.w8 & ~state.w84; state.w84 = state.w68 ^ state.w84; state.w69 = state.w8 & state.w68;
        state.w71 = state.w8 & state.w16; state.w144 = state.w71 & ~state.w24; state.w144 = state.w160 ^ state.w144; state.w71 = state.w24 | state.w71; state.w76 = state.w32 & ~state.w16;
        state.w76 = state.w76 ^ state.w8; state.w135 = state.w76 ^ state.w135; state.w135 = state.w135 & ~state.w0; state.w79 = state.w16 & ~state.w32; state.w128 = state.w8 & state.w79;
        // w154 (w8 & w32) gains w16 & ~w32. The two products never share a set bit, because one
        // needs w32=1 and the other w32=0, so the XOR acts as an OR.
        state.w128 = state.w68 ^ state.w128; state.w128 = state.w24 | state.w128; state.w128 = state.w84 ^ state.w128; state.w154 = state.w79 ^ state.w154; state.w84 = state.w154 & ~state.w24;
        state.w84 = state.w70 ^ state.w84; state.w84 = state.w84 & ~state.w0; state.w84 = state.w144 ^ state.w84; state.w154 = state.w24 & ~state.w154; state.w154 = state.w70 ^ state.w154;
        state.w154 = state.w0 | state.w154; state.w144 = state.w79 & ~state.w0; state.w79 = state.w79 | state.w24; state.w68 = state.w16 | state.w32; state.w94 = state.w68 ^ state.w8;
        // w94 is reused for (w16 | w32) & ~w32 = w16 & ~w32. w145, still w8 & ~w32, becomes (w16 ^
        // w8) & ~w32.
        state.w157 = state.w94 ^ state.w157; state.w94 = state.w68 & ~state.w32; state.w145 = state.w94 ^ state.w145; state.w65 = state.w145 | state.w24; state.w65 = state.w64 ^ state.w65;
        state.w65 = state.w65 & ~state.w0; state.w145 = state.w145 | state.w24; state.w145 = state.w76 ^ state.w145; state.w154 = state.w145 ^ state.w154; state.w145 = state.w8 & ~state.w68;
        state.w145 = state.w68 ^ state.w145; state.w145 = state.w24 & ~state.w145; state.w145 = state.w160 ^ state.w145; state.w144 = state.w145 ^ state.w144; state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145; state.w160 = state.w94 ^ state.w160; state.w79 = state.w160 ^ state.w79; state.w79 = state.w79 & ~state.w0; state.w79 = state.w128 ^ state.w79;
        state.w71 = state.w145 ^ state.w71; state.w135 = state.w71 ^ state.w135; state.w147 = state.w145 ^ state.w147; state.w147 = state.w0 | state.w147; state.w147 = state.w157 ^ state.w147;
        state.w69 = state.w145 ^ state.w69; state.w69 = state.w24 & state.w69; state.w69 = state.w70 ^ state.w69; state.w65 = state.w69 ^ state.w65; state.w115 = state.w37 & state.w115;
        state.w115 = state.w131 ^ state.w115; state.w75 = state.w115 ^ state.w75; state.w118 = state.w37 & ~state.w118; state.w118 = state.w133 ^ state.w118; state.w118 = state.w118 | state.w130;
        state.w107 = state.w37 & ~state.w107; state.w107 = state.w114 ^ state.w107; state.w107 = state.w107 & ~state.w61; state.w107 = state.w78 ^ state.w107; state.w22 = state.w107 ^ state.w22;
        // w22 acts as a selector: w22 & ~w111 and w89 & w22 keep their terms only where w22 is 1.
        // The results go into w29 and w33.
        state.w111 = state.w22 & ~state.w111; state.w111 = state.w110 ^ state.w111; state.w29 = state.w111 ^ state.w29; state.w89 = state.w89 & state.w22; state.w89 = state.w150 ^ state.w89;
        state.w33 = state.w89 ^ state.w33; state.w132 = state.w22 & ~state.w132; state.w132 = state.w138 ^ state.w132; state.w51 = state.w132 ^ state.w51; state.w161 = state.w22 & ~state.w161;
        state.w161 = state.w155 ^ state.w161; state.w55 = state.w161 ^ state.w55; state.w117 = state.w37 & ~state.w117; state.w117 = state.w142 ^ state.w117; state.w118 = state.w117 ^ state.w118;
        state.w117 = state.w59 & state.w118; state.w117 = state.w75 ^ state.w117; state.w62 = state.w117 ^ state.w62; state.w117 = state.w163 & ~state.w62; state.w117 = state.w66 ^ state.w117;
        // The outer w38 & ~x steps clear every bit where w38 is 0, whatever the inner value is.
        state.w117 = state.w38 & ~state.w117; state.w66 = state.w120 & ~state.w62; state.w66 = state.w136 ^ state.w66; state.w97 = state.w97 & ~state.w62; state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w38 & ~state.w97; state.w87 = state.w87 & ~state.w62; state.w87 = state.w120 ^ state.w87; state.w91 = state.w62 & ~state.w119; state.w91 = state.w121 ^ state.w91;
        // The OR with w46 sets every bit that w46 has set. w46 is written only near the end of the
        // method, so this reads its entry value.
        state.w151 = state.w151 & ~state.w62; state.w151 = state.w30 ^ state.w151; state.w97 = state.w151 ^ state.w97; state.w97 = state.w46 | state.w97; state.w151 = state.w120 & ~state.w62;
        state.w151 = state.w163 ^ state.w151; state.w151 = state.w38 & state.w151; state.w141 = state.w62 | state.w141; state.w141 = state.w77 ^ state.w141; state.w151 = state.w141 ^ state.w151;
        // w65 is masked by ~w62 and given w154 before it goes into w31.
        state.w97 = state.w151 ^ state.w97; state.w11 = state.w97 ^ state.w11; state.w65 = state.w65 & ~state.w62; state.w65 = state.w154 ^ state.w65; state.w31 = state.w65 ^ state.w31;
        // With w31 and w55 updated, this line and the next build their pairwise products. w97 and
        // w77 both equal w31 & ~w55, and w55 & ~(w55 & w31) reduces to w55 & ~w31.
        state.w65 = state.w31 | state.w55; state.w97 = state.w65 & ~state.w55; state.w151 = state.w55 & state.w31; state.w141 = state.w55 & ~state.w151; state.w77 = state.w31 & ~state.w55;
        state.w136 = state.w31 ^ state.w55; state.w142 = state.w55 & ~state.w31; state.w96 = state.w96 & ~state.w62; state.w96 = state.w108 ^ state.w96; state.w108 = state.w62 | state.w164;
        state.w108 = state.w126 ^ state.w108; state.w108 = state.w38 & ~state.w108; state.w108 = state.w87 ^ state.w108; state.w84 = state.w62 | state.w84; state.w84 = state.w135 ^ state.w84;
        state.w84 = state.w84 ^ state.w130; state.w135 = state.w62 & ~state.w0; state.w135 = state.w163 ^ state.w135; state.w135 = state.w38 & state.w135; state.w135 = state.w91 ^ state.w135;
        state.w135 = state.w46 | state.w135; state.w135 = state.w108 ^ state.w135; state.w9 = state.w135 ^ state.w9; state.w159 = state.w159 & ~state.w62; state.w159 = state.w81 ^ state.w159;
        state.w159 = state.w38 & ~state.w159; state.w159 = state.w66 ^ state.w159; state.w106 = state.w62 | state.w106; state.w106 = state.w119 ^ state.w106; state.w117 = state.w106 ^ state.w117;
        state.w79 = state.w62 & ~state.w79; state.w79 = state.w154 ^ state.w79; state.w27 = state.w79 ^ state.w27; state.w79 = state.w0 & ~state.w62; state.w79 = state.w143 ^ state.w79;
        // w144, w147, w154, w119 and w66 are all assigned w33 & w41 on this line and the next two.
        state.w79 = state.w38 & ~state.w79; state.w144 = state.w144 & ~state.w62; state.w144 = state.w147 ^ state.w144; state.w41 = state.w144 ^ state.w41; state.w144 = state.w33 & state.w41;
        // (w33 & ~w41) ^ w41 reduces to w33 | w41; for w33=0 and w41=1 it gives 0 ^ 1 = 1.
        state.w147 = state.w33 & state.w41; state.w143 = state.w33 & ~state.w41; state.w154 = state.w33 & state.w41; state.w106 = state.w33 & ~state.w41; state.w106 = state.w41 ^ state.w106;
        state.w119 = state.w33 & state.w41; state.w66 = state.w33 & state.w41; state.w120 = state.w62 | state.w120; state.w120 = state.w92 ^ state.w120; state.w79 = state.w120 ^ state.w79;
        state.w79 = state.w79 & ~state.w46; state.w79 = state.w159 ^ state.w79; state.w61 = state.w79 ^ state.w61; state.w79 = state.w61 ^ state.w31; state.w121 = state.w62 | state.w121;
        state.w121 = state.w164 ^ state.w121; state.w121 = state.w38 & ~state.w121; state.w121 = state.w96 ^ state.w121; state.w121 = state.w46 | state.w121; state.w121 = state.w117 ^ state.w121;
        state.w121 = state.w121 ^ state.w59; state.w118 = state.w118 | state.w59; state.w118 = state.w75 ^ state.w118; state.w52 = state.w118 ^ state.w52; state.w118 = state.w28 | state.w52;
        // w52 & ~(w52 & ~w28) reduces to w52 & w28; for example, w52=1 and w28=1 gives w75=0 and
        // w117=1.
        state.w118 = state.w36 & ~state.w118; state.w118 = state.w52 ^ state.w118; state.w75 = state.w52 & ~state.w28; state.w117 = state.w52 & ~state.w75; state.w96 = state.w44 | state.w117;
        // w75 ^ (w36 & w75) reduces to w75 & ~w36, that is w52 & ~w28 & ~w36.
        state.w164 = state.w36 & state.w75; state.w164 = state.w75 ^ state.w164; state.w152 = state.w75 ^ state.w152; state.w152 = state.w152 & ~state.w44; state.w152 = state.w123 ^ state.w152;
        state.w152 = state.w6 & state.w152; state.w159 = state.w36 & state.w75; state.w129 = state.w75 ^ state.w129; state.w152 = state.w129 ^ state.w152; state.w152 = state.w152 & ~state.w60;
        state.w129 = state.w36 & ~state.w52; state.w102 = state.w52 ^ state.w102; state.w102 = state.w102 & ~state.w44; state.w102 = state.w52 ^ state.w102; state.w102 = state.w6 & state.w102;
        state.w102 = state.w118 ^ state.w102; state.w102 = state.w60 | state.w102; state.w118 = state.w52 & ~state.w44; state.w118 = state.w164 ^ state.w118; state.w118 = state.w6 & state.w118;
        state.w118 = state.w112 ^ state.w118; state.w118 = state.w60 | state.w118; state.w112 = state.w28 & ~state.w52; state.w120 = state.w36 & ~state.w112; state.w120 = state.w52 ^ state.w120;
        state.w120 = state.w44 | state.w120; state.w120 = state.w159 ^ state.w120; state.w120 = state.w6 & state.w120; state.w159 = state.w36 & ~state.w112; state.w159 = state.w159 & ~state.w44;
        // w92 reads w112 (w28 & ~w52) before w112 is rebuilt as w6 & ~(((w36 & w112) ^ w28) &
        // w44).
        state.w92 = state.w112 & ~state.w44; state.w112 = state.w36 & state.w112; state.w112 = state.w28 ^ state.w112; state.w112 = state.w112 & state.w44; state.w112 = state.w6 & ~state.w112;
        state.w81 = state.w28 & state.w52; state.w135 = state.w36 & state.w81; state.w135 = state.w52 ^ state.w135; state.w135 = state.w135 & ~state.w44; state.w135 = state.w164 ^ state.w135;
        state.w135 = state.w6 & ~state.w135; state.w81 = state.w81 ^ state.w36; state.w81 = state.w81 & state.w44; state.w81 = state.w123 ^ state.w81; state.w81 = state.w6 & state.w81;
        state.w123 = state.w28 ^ state.w52; state.w164 = state.w36 & ~state.w123; state.w164 = state.w117 ^ state.w164; state.w96 = state.w164 ^ state.w96; state.w81 = state.w96 ^ state.w81;
        // w96 is w28 ^ w52 ^ w36, and adding w44 makes w164 a four-input parity.
        state.w96 = state.w123 ^ state.w36; state.w164 = state.w96 ^ state.w44; state.w112 = state.w164 ^ state.w112; state.w102 = state.w112 ^ state.w102; state.w3 = state.w102 ^ state.w3;
        state.w106 = state.w106 & ~state.w3; state.w102 = state.w3 & state.w33; state.w129 = state.w123 ^ state.w129; state.w159 = state.w129 ^ state.w159; state.w135 = state.w159 ^ state.w135;
        state.w118 = state.w135 ^ state.w118; state.w5 = state.w118 ^ state.w5; state.w118 = state.w5 ^ state.w51; state.w135 = state.w5 | state.w51; state.w159 = state.w135 & ~state.w51;
        // w129 duplicates w159 as w5 & ~w51. w112 is w5 & w51, and w51 & ~w112 reduces to w51 &
        // ~w5.
        state.w129 = state.w5 & ~state.w51; state.w112 = state.w51 & state.w5; state.w164 = state.w51 & ~state.w112; state.w117 = state.w36 & state.w123; state.w117 = state.w75 ^ state.w117;
        state.w92 = state.w117 ^ state.w92; state.w117 = state.w6 & state.w92; state.w117 = state.w92 ^ state.w117; state.w117 = state.w60 | state.w117; state.w117 = state.w81 ^ state.w117;
        state.w23 = state.w117 ^ state.w23; state.w79 = state.w79 & ~state.w23; state.w117 = state.w36 & ~state.w123; state.w117 = state.w123 ^ state.w117; state.w117 = state.w44 | state.w117;
        state.w117 = state.w96 ^ state.w117; state.w120 = state.w117 ^ state.w120; state.w152 = state.w120 ^ state.w152; state.w17 = state.w152 ^ state.w17; state.w127 = state.w37 & ~state.w127;
        state.w127 = state.w82 ^ state.w127; state.w125 = state.w127 ^ state.w125; state.w4 = state.w125 ^ state.w4; state.w149 = state.w4 | state.w149; state.w149 = state.w153 ^ state.w149;
        state.w149 = state.w12 & ~state.w149; state.w153 = state.w26 & state.w4; state.w125 = state.w4 & ~state.w153; state.w127 = state.w42 | state.w125; state.w127 = state.w153 ^ state.w127;
        state.w82 = state.w58 | state.w127; state.w152 = state.w58 | state.w125; state.w73 = state.w125 ^ state.w73; state.w125 = state.w125 ^ state.w42; state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120; state.w99 = state.w153 ^ state.w99; state.w99 = state.w58 | state.w99; state.w99 = state.w120 ^ state.w99; state.w120 = state.w42 | state.w153;
        state.w120 = state.w153 ^ state.w120; state.w120 = state.w58 | state.w120; state.w117 = state.w42 | state.w153; state.w96 = state.w101 & state.w4; state.w96 = state.w158 ^ state.w96;
        state.w96 = state.w12 & ~state.w96; state.w123 = state.w4 & ~state.w42; state.w81 = state.w58 | state.w123; state.w81 = state.w125 ^ state.w81; state.w101 = state.w101 & ~state.w4;
        state.w101 = state.w137 ^ state.w101; state.w149 = state.w101 ^ state.w149; state.w158 = state.w4 | state.w158; state.w158 = state.w116 ^ state.w158; state.w116 = state.w26 & ~state.w4;
        // w103 is read here before any write in this call. The method's tail sets it to w45 | w29,
        // which this line reads on the next call.
        state.w103 = state.w4 | state.w103; state.w103 = state.w146 ^ state.w103; state.w96 = state.w103 ^ state.w96; state.w134 = state.w134 & state.w4; state.w134 = state.w137 ^ state.w134;
        state.w137 = state.w26 ^ state.w4; state.w117 = state.w137 ^ state.w117; state.w117 = state.w117 & ~state.w58; state.w103 = state.w137 & ~state.w42; state.w101 = state.w42 | state.w137;
        state.w101 = state.w116 ^ state.w101; state.w72 = state.w101 ^ state.w72; state.w101 = state.w137 & ~state.w42; state.w101 = state.w26 ^ state.w101; state.w98 = state.w98 & ~state.w4;
        state.w98 = state.w146 ^ state.w98; state.w98 = state.w12 & state.w98; state.w98 = state.w158 ^ state.w98; state.w158 = state.w58 & ~state.w98; state.w158 = state.w149 ^ state.w158;
        // w53 is updated, and the next line fills w98, w149 and w158 with w53 | w29.
        state.w63 = state.w158 ^ state.w63; state.w98 = state.w98 & ~state.w58; state.w98 = state.w149 ^ state.w98; state.w53 = state.w98 ^ state.w53; state.w98 = state.w53 | state.w29;
        // (w53 | w29) ^ w29 reduces to w53 & ~w29; for w53=1 and w29=1 it gives 1 ^ 1 = 0.
        state.w149 = state.w53 | state.w29; state.w158 = state.w53 | state.w29; state.w158 = state.w29 ^ state.w158; state.w146 = state.w29 ^ state.w53; state.w100 = state.w100 & ~state.w4;
        state.w100 = state.w162 ^ state.w100; state.w100 = state.w12 & state.w100; state.w100 = state.w134 ^ state.w100; state.w134 = state.w58 | state.w100; state.w134 = state.w96 ^ state.w134;
        // w35 absorbs w134. w3 & ~(w3 & ~w35) reduces to w3 & w35.
        state.w35 = state.w134 ^ state.w35; state.w134 = state.w3 & ~state.w35; state.w162 = state.w3 & ~state.w134; state.w116 = state.w35 & state.w3; state.w125 = state.w35 & ~state.w3;
        // w3 | (w35 & ~w3) reduces to w3 | w35. w75 and w108 both hold w35 & ~w3 & w11.
        state.w92 = state.w3 | state.w125; state.w75 = state.w125 & state.w11; state.w108 = state.w125 & state.w11; state.w91 = state.w35 ^ state.w3; state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 & ~state.w163; state.w126 = state.w11 & ~state.w163; state.w161 = state.w163 & state.w11; state.w100 = state.w100 & state.w58; state.w100 = state.w96 ^ state.w100;
        state.w49 = state.w100 ^ state.w49; state.w100 = state.w4 & ~state.w42; state.w100 = state.w137 ^ state.w100; state.w120 = state.w100 ^ state.w120; state.w100 = state.w4 & ~state.w26;
        state.w96 = state.w100 & ~state.w42; state.w96 = state.w153 ^ state.w96; state.w155 = state.w100 & ~state.w42; state.w155 = state.w100 ^ state.w155; state.w117 = state.w155 ^ state.w117;
        state.w100 = state.w100 & ~state.w42; state.w100 = state.w137 ^ state.w100; state.w82 = state.w100 ^ state.w82; state.w100 = state.w4 & ~state.w42; state.w100 = state.w153 ^ state.w100;
        state.w100 = state.w100 & ~state.w58; state.w153 = state.w4 | state.w26; state.w100 = state.w153 ^ state.w100; state.w137 = state.w153 & ~state.w42; state.w137 = state.w153 ^ state.w137;
        // w123 is reused for w42 & ~w153 only after w137 has read its line-135 value.
        state.w137 = state.w58 & state.w137; state.w137 = state.w123 ^ state.w137; state.w123 = state.w42 | state.w153; state.w123 = state.w153 ^ state.w123; state.w155 = state.w58 | state.w123;
        // w132 is reused for (w4 | w26) & ~w4 = w26 & ~w4, after its line-91 value has gone into
        // w51.
        state.w155 = state.w127 ^ state.w155; state.w152 = state.w123 ^ state.w152; state.w127 = state.w123 & state.w58; state.w132 = state.w153 & ~state.w4; state.w85 = state.w132 ^ state.w85;
        state.w127 = state.w132 ^ state.w127; state.w132 = state.w58 | state.w132; state.w132 = state.w123 ^ state.w132; state.w103 = state.w153 ^ state.w103; state.w103 = state.w58 | state.w103;
        state.w103 = state.w73 ^ state.w103; state.w93 = state.w37 & ~state.w93; state.w93 = state.w88 ^ state.w93; state.w74 = state.w93 ^ state.w74; state.w2 = state.w74 ^ state.w2;
        state.w74 = state.w26 & ~state.w2; state.w74 = state.w2 ^ state.w74; state.w93 = state.w2 & ~state.w40; state.w88 = state.w2 ^ state.w40; state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40; state.w122 = state.w73 ^ state.w122; state.w122 = state.w32 & ~state.w122; state.w73 = state.w2 & ~state.w10; state.w123 = state.w40 | state.w2;
        state.w138 = state.w24 & state.w2; state.w89 = state.w138 & ~state.w40; state.w153 = state.w138 ^ state.w153; state.w153 = state.w32 | state.w153; state.w123 = state.w138 ^ state.w123;
        // w2 & ~(w24 & w2) reduces to w2 & ~w24.
        state.w123 = state.w123 ^ state.w32; state.w150 = state.w2 & ~state.w138; state.w111 = state.w40 | state.w150; state.w110 = state.w111 & ~state.w32; state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93; state.w107 = state.w138 & ~state.w32; state.w78 = state.w2 & ~state.w32; state.w114 = state.w24 & ~state.w2; state.w115 = state.w114 & ~state.w40;
        state.w131 = state.w114 & ~state.w40; state.w131 = state.w2 ^ state.w131; state.w131 = state.w32 & state.w131; state.w131 = state.w150 ^ state.w131; state.w95 = state.w114 ^ state.w95;
        state.w95 = state.w95 & ~state.w32; state.w114 = state.w24 | state.w2; state.w115 = state.w114 ^ state.w115; state.w78 = state.w115 ^ state.w78; state.w115 = state.w40 | state.w114;
        state.w115 = state.w138 ^ state.w115; state.w115 = state.w115 | state.w32; state.w115 = state.w114 ^ state.w115; state.w114 = state.w40 | state.w114; state.w122 = state.w114 ^ state.w122;
        state.w107 = state.w114 ^ state.w107; state.w114 = state.w114 | state.w32; state.w138 = state.w2 & ~state.w40; state.w69 = state.w138 & ~state.w32; state.w69 = state.w88 ^ state.w69;
        state.w88 = state.w24 ^ state.w2; state.w70 = state.w40 | state.w88; state.w70 = state.w70 | state.w32; state.w145 = state.w40 | state.w88; state.w145 = state.w2 ^ state.w145;
        state.w70 = state.w145 ^ state.w70; state.w13 = state.w88 ^ state.w13; state.w114 = state.w13 ^ state.w114; state.w13 = state.w88 & ~state.w40; state.w13 = state.w32 & state.w13;
        state.w13 = state.w138 ^ state.w13; state.w67 = state.w88 ^ state.w67; state.w95 = state.w67 ^ state.w95; state.w89 = state.w88 ^ state.w89; state.w153 = state.w89 ^ state.w153;
        // w113 has not been written yet in this call, so it holds what the previous call's last
        // lines computed from w29, w53 and w103.
        state.w88 = state.w88 ^ state.w40; state.w110 = state.w88 ^ state.w110; state.w113 = state.w113 & ~state.w37; state.w113 = state.w133 ^ state.w113; state.w130 = state.w113 & ~state.w130;
        state.w130 = state.w140 ^ state.w130; state.w140 = state.w59 & state.w130; state.w140 = state.w18 ^ state.w140; state.w34 = state.w140 ^ state.w34; state.w103 = state.w34 | state.w103;
        state.w103 = state.w85 ^ state.w103; state.w132 = state.w132 & ~state.w34; state.w132 = state.w127 ^ state.w132; state.w132 = state.w50 & ~state.w132; state.w127 = state.w26 & state.w34;
        // (w34 | w2) & ~w2 reduces to w34 & ~w2, which is stored in w133.
        state.w85 = state.w127 & ~state.w10; state.w140 = state.w34 | state.w2; state.w113 = state.w140 | state.w10; state.w133 = state.w140 & ~state.w2; state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133; state.w133 = state.w26 & ~state.w133; state.w133 = state.w2 ^ state.w133; state.w133 = state.w133 & ~state.w10; state.w67 = state.w26 & ~state.w140;
        state.w67 = state.w10 | state.w67; state.w138 = state.w2 & state.w34; state.w89 = state.w138 ^ state.w89; state.w145 = state.w89 & ~state.w10; state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138; state.w71 = state.w138 ^ state.w71; state.w113 = state.w71 ^ state.w113; state.w152 = state.w152 & ~state.w34; state.w152 = state.w81 ^ state.w152;
        state.w152 = state.w50 & ~state.w152; state.w152 = state.w103 ^ state.w152; state.w47 = state.w152 ^ state.w47; state.w152 = state.w47 & state.w65; state.w101 = state.w101 & ~state.w34;
        state.w101 = state.w137 ^ state.w101; state.w101 = state.w50 & ~state.w101; state.w137 = state.w34 & ~state.w2; state.w103 = state.w26 & state.w137; state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85; state.w85 = state.w86 & state.w85; state.w85 = state.w113 ^ state.w85; state.w85 = state.w85 & ~state.w105; state.w103 = state.w86 & state.w103;
        state.w113 = state.w26 & state.w137; state.w113 = state.w140 ^ state.w113; state.w113 = state.w113 | state.w10; state.w113 = state.w74 ^ state.w113; state.w113 = state.w86 & ~state.w113;
        // w101 is reused for w5 ^ w21, with both values already updated.
        state.w96 = state.w34 | state.w96; state.w96 = state.w120 ^ state.w96; state.w101 = state.w96 ^ state.w101; state.w21 = state.w101 ^ state.w21; state.w101 = state.w5 ^ state.w21;
        // w96 and w101 both become w29 & ~(w5 ^ w21). (w21 & ~w5) ^ w5 reduces to w21 | w5.
        state.w96 = state.w29 & ~state.w101; state.w101 = state.w29 & ~state.w101; state.w120 = state.w21 & ~state.w5; state.w120 = state.w5 ^ state.w120; state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w138 ^ state.w74; state.w145 = state.w74 ^ state.w145; state.w145 = state.w86 & ~state.w145; state.w74 = state.w26 & ~state.w34; state.w74 = state.w2 ^ state.w74;
        state.w74 = state.w74 & ~state.w10; state.w74 = state.w89 ^ state.w74; state.w74 = state.w86 & state.w74; state.w89 = state.w2 & ~state.w34; state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138; state.w138 = state.w138 | state.w10; state.w140 = state.w89 ^ state.w26; state.w81 = state.w10 & state.w140; state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81; state.w127 = state.w140 & ~state.w10; state.w73 = state.w140 ^ state.w73; state.w74 = state.w73 ^ state.w74; state.w74 = state.w74 & ~state.w105;
        state.w89 = state.w26 & state.w89; state.w138 = state.w89 ^ state.w138; state.w138 = state.w86 & state.w138; state.w89 = state.w34 ^ state.w2; state.w73 = state.w26 & ~state.w89;
        state.w73 = state.w137 ^ state.w73; state.w73 = state.w10 & state.w73; state.w73 = state.w71 ^ state.w73; state.w73 = state.w86 & ~state.w73; state.w127 = state.w89 ^ state.w127
        ; state.w81 = state.w127 ^ state.w81; state.w81 = state.w81 | state.w105; state.w127 = state.w89 ^ state.w10; state.w145 = state.w127 ^ state.w145; state.w74 = state.w145 ^ state.w74
        ; state.w39 = state.w74 ^ state.w39; state.w74 = state.w39 | state.w31; state.w74 = state.w74 & ~state.w47; state.w145 = state.w31 & ~state.w39; state.w152 = state.w145 ^ state.w152;
        state.w152 = state.w63 & ~state.w152; state.w145 = state.w39 | state.w31; state.w145 = state.w65 ^ state.w145; state.w127 = state.w145 & state.w47; state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31; state.w71 = state.w151 ^ state.w71; state.w137 = state.w47 & ~state.w71; state.w136 = state.w39 | state.w136; state.w136 = state.w31 ^ state.w136;
        // (w61 & ~w39) ^ w61 reduces to w61 & w39. w94 takes that product masked by ~w23.
        state.w128 = state.w61 & ~state.w39; state.w128 = state.w61 ^ state.w128; state.w160 = state.w128 & ~state.w31; state.w94 = state.w128 & ~state.w23; state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68; state.w145 = state.w68 ^ state.w145; state.w145 = state.w63 & ~state.w145; state.w68 = state.w39 | state.w61; state.w68 = state.w61 ^ state.w68
        ; state.w76 = state.w68 & state.w31; state.w68 = state.w68 & state.w31; state.w64 = state.w39 | state.w141; state.w80 = state.w47 | state.w64; state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152; state.w127 = state.w64 ^ state.w127; state.w127 = state.w63 & ~state.w127; state.w141 = state.w39 | state.w141; state.w141 = state.w65 ^ state.w141;
        state.w137 = state.w141 ^ state.w137; state.w64 = state.w31 & ~state.w39; state.w64 = state.w142 ^ state.w64; state.w64 = state.w64 & ~state.w47; state.w64 = state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64; state.w80 = state.w77 & ~state.w39; state.w80 = state.w55 ^ state.w80; state.w74 = state.w80 ^ state.w74; state.w145 = state.w74 ^ state.w145
        ; state.w74 = state.w77 & ~state.w39; state.w71 = state.w39 | state.w61; state.w71 = state.w31 & ~state.w71; state.w71 = state.w23 | state.w71; state.w124 = state.w39 | state.w65
        ; state.w56 = state.w39 | state.w97; state.w56 = state.w151 ^ state.w56; state.w56 = state.w47 & ~state.w56; state.w56 = state.w124 ^ state.w56; state.w64 = state.w56 ^ state.w64
        ; state.w65 = state.w65 ^ state.w39; state.w65 = state.w65 & state.w47; state.w56 = state.w39 | state.w97; state.w56 = state.w97 ^ state.w56; state.w65 = state.w56 ^ state.w65;
        // w56 here is (w39 | w97) ^ w97 = w39 & ~w97, set on the line above.
        state.w65 = state.w63 & state.w65; state.w124 = state.w56 & ~state.w47; state.w124 = state.w141 ^ state.w124; state.w127 = state.w124 ^ state.w127; state.w77 = state.w77 & ~state.w39
        ; state.w77 = state.w151 ^ state.w77; state.w151 = state.w47 & ~state.w77; state.w151 = state.w136 ^ state.w151; state.w136 = state.w39 | state.w55; state.w136 = state.w47 & ~state.w136
        ; state.w136 = state.w80 ^ state.w136; state.w65 = state.w136 ^ state.w65; state.w136 = state.w39 | state.w61; state.w80 = state.w47 & ~state.w39; state.w80 = state.w74 ^ state.w80
        ; state.w80 = state.w63 & ~state.w80; state.w80 = state.w151 ^ state.w80; state.w151 = state.w61 ^ state.w39; state.w160 = state.w151 ^ state.w160; state.w160 = state.w23 | state.w160
        ; state.w97 = state.w97 ^ state.w39; state.w97 = state.w97 & state.w47; state.w97 = state.w56 ^ state.w97; state.w97 = state.w63 & ~state.w97; state.w97 = state.w137 ^ state.w97
        ; state.w137 = state.w142 ^ state.w39; state.w137 = state.w47 & ~state.w137; state.w137 = state.w77 ^ state.w137; state.w137 = state.w63 & state.w137; state.w142 = state.w142 & ~state.w39
        ; state.w142 = state.w31 ^ state.w142; state.w142 = state.w47 & ~state.w142; state.w137 = state.w142 ^ state.w137; state.w142 = state.w61 & ~state.w39; state.w142 = state.w31 | state.w142
        ; state.w142 = state.w151 ^ state.w142; state.w142 = state.w23 | state.w142; state.w88 = state.w89 ^ state.w88; state.w67 = state.w88 ^ state.w67; state.w113 = state.w67 ^ state.w113;
        state.w67 = state.w10 & state.w89; state.w67 = state.w140 ^ state.w67; state.w138 = state.w67 ^ state.w138; state.w81 = state.w138 ^ state.w81; state.w43 = state.w81 ^ state.w43;
        // w81 and w138 both start as (w5 | w51) & ~w43. w138 then gains w159 = w5 & ~w51.
        state.w81 = state.w135 & ~state.w43; state.w138 = state.w135 & ~state.w43; state.w138 = state.w159 ^ state.w138; state.w67 = state.w121 & state.w138; state.w140 = state.w112 & ~state.w43;
        // w88 becomes w35 & ~(w164 ^ (w129 & ~w43)), with w164 = w51 & ~w5 and w129 = w5 & ~w51.
        state.w140 = state.w121 & state.w140; state.w88 = state.w129 & ~state.w43; state.w88 = state.w164 ^ state.w88; state.w88 = state.w35 & ~state.w88; state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77; state.w77 = state.w121 & state.w77; state.w56 = state.w5 & ~state.w43; state.w56 = state.w51 ^ state.w56; state.w74 = state.w5 & ~state.w43;
        state.w74 = state.w135 ^ state.w74; state.w74 = state.w121 & state.w74; state.w124 = state.w5 & ~state.w43; state.w124 = state.w159 ^ state.w124; state.w74 = state.w124 ^ state.w74
        ; state.w74 = state.w35 & ~state.w74; state.w124 = state.w43 | state.w112; state.w141 = state.w121 & ~state.w124; state.w104 = state.w129 ^ state.w43; state.w140 = state.w104 ^ state.w140
        ; state.w104 = state.w135 & ~state.w43; state.w104 = state.w5 ^ state.w104; state.w104 = state.w104 | state.w121; state.w104 = state.w56 ^ state.w104; state.w139 = state.w118 ^ state.w43
        ; state.w139 = state.w121 & state.w139; state.w139 = state.w81 ^ state.w139; state.w139 = state.w35 & ~state.w139; state.w139 = state.w104 ^ state.w139; state.w104 = state.w43 | state.w118
        ; state.w104 = state.w121 & state.w104; state.w104 = state.w138 ^ state.w104; state.w88 = state.w104 ^ state.w88; state.w104 = state.w5 & ~state.w43; state.w104 = state.w118 ^ state.w104
        ; state.w104 = state.w121 & ~state.w104; state.w129 = state.w129 & ~state.w43; state.w129 = state.w135 ^ state.w129; state.w135 = state.w43 | state.w5; state.w135 = state.w112 ^ state.w135
        ; state.w135 = state.w135 | state.w121; state.w135 = state.w124 ^ state.w135; state.w135 = state.w35 & state.w135; state.w135 = state.w140 ^ state.w135; state.w135 = state.w27 & ~state.w135
        ; state.w159 = state.w43 | state.w159; state.w159 = state.w112 ^ state.w159; state.w67 = state.w159 ^ state.w67; state.w159 = state.w164 ^ state.w43; state.w140 = state.w121 & state.w159
        ; state.w140 = state.w56 ^ state.w140; state.w56 = state.w159 ^ state.w121; state.w74 = state.w56 ^ state.w74; state.w135 = state.w74 ^ state.w135; state.w135 = state.w135 ^ state.w86
        ; state.w159 = state.w121 & ~state.w159; state.w159 = state.w129 ^ state.w159; state.w159 = state.w35 & state.w159; state.w159 = state.w164 ^ state.w159; state.w159 = state.w27 & ~state.w159
        ; state.w164 = state.w5 & ~state.w43; state.w164 = state.w5 ^ state.w164; state.w104 = state.w164 ^ state.w104; state.w104 = state.w35 & ~state.w104; state.w104 = state.w67 ^ state.w104
        ; state.w159 = state.w104 ^ state.w159; state.w46 = state.w159 ^ state.w46; state.w159 = state.w43 | state.w51; state.w159 = state.w112 ^ state.w159; state.w77 = state.w159 ^ state.w77
        ; state.w77 = state.w35 & ~state.w77; state.w77 = state.w140 ^ state.w77; state.w77 = state.w77 & state.w27; state.w77 = state.w139 ^ state.w77; state.w6 = state.w77 ^ state.w6
        ; state.w77 = state.w43 | state.w5; state.w141 = state.w77 ^ state.w141; state.w118 = state.w118 & ~state.w43; state.w118 = state.w35 & state.w118; state.w118 = state.w141 ^ state.w118
        ; state.w118 = state.w27 & state.w118; state.w118 = state.w88 ^ state.w118; state.w20 = state.w118 ^ state.w20; state.w89 = state.w26 & state.w89; state.w89 = state.w157 ^ state.w89
        ; state.w103 = state.w89 ^ state.w103; state.w103 = state.w105 | state.w103; state.w103 = state.w113 ^ state.w103; state.w45 = state.w103 ^ state.w45; state.w103 = state.w45 | state.w29
        ; state.w113 = state.w53 | state.w103; state.w113 = state.w29 ^ state.w113; state.w89 = state.w53 | state.w45; state.w89 = state.w45 ^ state.w89; state.w157 = state.w45 & ~state.w53;
    }
}
