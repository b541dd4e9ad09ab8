// Stand-in for the library state that the bitsliced transforms (CipherCore, BitslicedTransform,
// BitsliceTransform2) rewrite in place: one word a lane field, each bit an independent lane.
package unnamed;

final class CipherState {
    long A, B, D, E, F, G, H, I, J, K, L, M;
    long N, O, P, Q, R, S, T, U, V, W, Y, Z;
    long a, aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL;
    long aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj;
    long ak, al, am, an, ao, ap, aq, ar, as, at, au, av;
    long aw, ax, ay, az, b, bA, bB, bC, bD, bE, bG, bH;
    long bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    long bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br;
    long bs, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD;
    long cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci;
    long cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    long cv, cw, cx, cy, cz, d, e, g, h, i, j, k;
    long l, lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10;
    long lane11, lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane22, lane23;
    long lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34, lane35, lane36;
    long lane37, lane38, lane39, lane40, lane41, lane43, lane45, lane46, lane47, lane48, lane49, lane50;
    long lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59, lane60, lane61, lane62;
    long lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74;
    long lane75, lane76, lane77, lane78, lane79, lane80, lane81, lane82, lane85, lane86, lane87, lane88;
    long lane89, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100, lane101;
    long lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane110, lane111, lane112, lane113, lane114;
    long lane115, lane116, lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127;
    long lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139;
    long lane140, lane141, lane142, lane143, lane144, lane145, lane146, lane147, lane149, lane150, lane151, lane152;
    long lane153, lane154, lane155, lane157, lane158, lane159, lane160, lane161, lane162, lane163, lane164, m;
    long n, o, p, q, r, s, t, v, w, w0, w1, w2;
    long w3, w4, w5, w6, w8, w9, w10, w11, w12, w13, w14, w16;
    long w17, w18, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29;
    long w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41;
    long w42, w43, w44, w45, w46, w47, w49, w50, w51, w52, w53, w54;
    long w55, w56, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67;
    long w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    long w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91;
    long w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103;
    long w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115;
    long w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127;
    long w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
    long w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151;
    long w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163;
    long w164, x, y, z;
}
