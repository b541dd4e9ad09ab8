/*
 * Runs one fixed step of a Boolean network over the lane fields of a CipherState and changes them
 * in place. The statements use only AND, OR, XOR and NOT, with no shifts or arithmetic, so bit i
 * of every lane depends only on bit i of the lanes read. A lane of width w therefore carries w
 * independent instances side by side. BitslicedTransform keeps the CipherState handed to a
 * constructor and does all its work in processBlock through the BlockTransform interface. Lanes
 * double as temporaries and outputs, so both the statement order and the lane values left by
 * earlier calls decide the result.
 */
package unnamed;

/**
 * Final class, so the step cannot be changed by subclassing. Instances come only from the two
 * constructors, and both end up storing the caller's CipherState.
 */
final class BitslicedTransform implements BlockTransform {
    /**
     * Holds the caller's CipherState reference, not a copy. Every lane write in processBlock lands
     * in that object and is visible to any other code holding it. The field is not final, but no
     * code here reassigns it after construction.
     */
    private CipherState state;

    /**
     * Private constructor that just stores the reference without checking it. A null state is
     * accepted here and only fails later, with a NullPointerException on the first lane access in
     * processBlock.
     */
    private BitslicedTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Runs the step as one straight sequence with no branches or loops, so a call costs the same
     * whatever the lane contents are. Each statement either updates a lane with a compound
     * operator or overwrites it from other lanes. Many lanes are reused as scratch space several
     * times, so a lane name does not mean one quantity throughout. Calling the method twice is not
     * idempotent. Lanes such as lane6, lane30 and lane0 are both read near the start and written
     * later, so the second call starts from the first call's outputs.
     */
    @Override
    public final void processBlock(byte[] input_block, byte[] output_block) {
        // One step of the bitsliced network over the shared state lanes; the block arrays are not touched here.
        state.lane67 &= ~state.lane34;
        state.lane67 ^= state.lane139;
        state.lane67 |= state.lane105;
        state.lane67 ^= state.lane69;
        // The value built in lane67 is folded into lane64 and then into lane45. Swapping these two
        // XORs would give lane45 the old lane64 instead.
        state.lane64 ^= state.lane67;
        state.lane45 ^= state.lane64;
        state.lane114 |= state.lane2;
        state.lane114 ^= state.lane94;
        state.lane114 |= state.lane34;
        state.lane114 ^= state.lane152;
        // Same pattern as the lane67 chain above: lane114 is combined into lane96, masked by
        // lane10, then folded into lane43.
        state.lane96 ^= state.lane114;
        state.lane96 &= state.lane10;
        state.lane96 ^= state.lane141;
        state.lane43 ^= state.lane96;
        // lane116 and lane78 must be read here before the statements below overwrite them with new
        // temporaries. Moving those assignments above this line would feed the new values in.
        state.lane78 ^= state.lane116;
        state.lane30 ^= state.lane78;
        // From here lane78 is scratch holding lane30 & lane0, using the lane30 just updated from
        // lane78. Example: lane30 0110 and lane0 0011 give 0010.
        state.lane78 = state.lane30 & state.lane0;
        state.lane116 = state.lane62 & ~state.lane78;
        state.lane96 = state.lane62 & state.lane78;
        state.lane141 = state.lane62 & state.lane78;
        // lane141 first holds lane62 & lane78 and is then inverted against lane54. A bit of lane54
        // survives unless both lane62 and lane78 are set. Example: lane54 1111, lane62 1010,
        // lane78 1100 give 1111 & ~1000 = 0111.
        state.lane141 = state.lane54 & ~state.lane141;
        state.lane114 = state.lane54 & state.lane78;
        // Because lane78 is lane30 & lane0, this equals lane0 & ~lane30. Example: lane0 0011 and
        // lane30 0110 give 0001. The next few statements read it, and the last of them overwrites
        // lane152 itself, so those reads have to come first.
        state.lane152 = state.lane0 & ~state.lane78;
        state.lane94 = state.lane62 & ~state.lane152;
        state.lane64 = state.lane62 & ~state.lane152;
        state.lane64 ^= state.lane30;
        state.lane67 = state.lane62 & ~state.lane152;
        state.lane67 ^= state.lane78;
        state.lane67 |= state.lane54;
        state.lane152 = state.lane62 & ~state.lane152;
        // lane69 serves as a temporary for lane139, which is combined with it further down. lane69
        // is then rebuilt from lane160 and lane59 before its own later use.
        state.lane69 = state.lane30 | state.lane160;
        state.lane69 ^= state.lane163;
        state.lane69 ^= state.lane38;
        state.lane139 = state.lane108 & ~state.lane30;
        state.lane139 &= state.lane38;
        state.lane139 ^= state.lane163;
        state.lane139 &= ~state.lane6;
        state.lane139 ^= state.lane69;
        state.lane69 = state.lane160 & ~state.lane30;
        state.lane69 ^= state.lane59;
        state.lane69 &= state.lane38;
        state.lane97 = state.lane30 | state.lane0;
        state.lane87 = state.lane62 & ~state.lane97;
        // (lane62 & ~lane97) ^ lane97 equals lane62 | lane97, since the two terms never share a
        // set bit. With lane97 = lane30 | lane0, the next statement leaves lane87 = lane54 &
        // ~(lane62 | lane30 | lane0).
        state.lane87 ^= state.lane97;
        state.lane87 = state.lane54 & ~state.lane87;
        state.lane111 = state.lane62 & state.lane97;
        state.lane111 ^= state.lane30;
        state.lane114 ^= state.lane111;
        state.lane114 |= state.lane38;
        // lane111 is read into lane114 just above before being narrowed to its lane54 part here.
        // Reversing that order would change lane114.
        state.lane111 = state.lane54 & state.lane111;
        state.lane162 = state.lane97 | state.lane54;
        state.lane116 ^= state.lane97;
        // The old lane97, lane30 | lane0, has its last use in the statement above. After this line
        // lane97 is reused as lane116 ^ lane54, and further down as lane30 ^ lane0.
        state.lane97 = state.lane116 ^ state.lane54;
        state.lane18 = state.lane30 & ~state.lane0;
        state.lane152 ^= state.lane18;
        state.lane152 &= ~state.lane54;
        state.lane152 ^= state.lane153;
        state.lane130 = state.lane18 ^ state.lane62;
        state.lane111 ^= state.lane130;
        state.lane130 = state.lane18 & ~state.lane54;
        state.lane130 ^= state.lane116;
        state.lane130 |= state.lane38;
        state.lane96 ^= state.lane18;
        state.lane116 = state.lane62 & state.lane18;
        state.lane116 ^= state.lane78;
        state.lane116 = state.lane54 & ~state.lane116;
        state.lane116 ^= state.lane96;
        state.lane116 &= ~state.lane38;
        state.lane116 ^= state.lane97;
        state.lane18 = state.lane62 & state.lane18;
        // lane97 takes a third meaning, lane30 ^ lane0. It then feeds lane18, lane96 and lane99 in
        // turn.
        state.lane97 = state.lane30 ^ state.lane0;
        state.lane18 ^= state.lane97;
        state.lane67 ^= state.lane18;
        state.lane67 &= ~state.lane38;
        state.lane96 = state.lane62 & state.lane97;
        state.lane96 ^= state.lane78;
        state.lane99 = state.lane62 & ~state.lane97;
        state.lane99 ^= state.lane78;
        state.lane78 = state.lane60 & ~state.lane30;
        // (lane60 & ~lane30) ^ lane60 reduces to lane60 & lane30. Example: lane60 1100 and lane30
        // 1010 give 0100 ^ 1100 = 1000. The following steps mask by lane38, toggle lane30, mask by
        // ~lane6, toggle lane30 again, and finally clear the result out of lane14.
        state.lane78 ^= state.lane60;
        state.lane78 &= state.lane38;
        state.lane78 ^= state.lane30;
        state.lane78 &= ~state.lane6;
        state.lane78 ^= state.lane30;
        state.lane78 = state.lane14 & ~state.lane78;
        state.lane147 = state.lane0 & ~state.lane30;
        state.lane144 = state.lane62 & state.lane147;
        state.lane66 = state.lane54 & ~state.lane144;
        state.lane66 ^= state.lane64;
        state.lane66 |= state.lane38;
        state.lane66 ^= state.lane111;
        state.lane144 = state.lane54 & state.lane144;
        state.lane144 ^= state.lane99;
        state.lane99 = state.lane62 & state.lane147;
        state.lane99 ^= state.lane97;
        state.lane141 ^= state.lane99;
        state.lane141 |= state.lane38;
        state.lane99 = state.lane62 & state.lane147;
        // (lane62 & lane147) ^ lane147 equals lane147 & ~lane62. Example: lane147 0110 and lane62
        // 0011 give 0010 ^ 0110 = 0100.
        state.lane99 ^= state.lane147;
        state.lane99 = state.lane54 & state.lane99;
        state.lane99 ^= state.lane18;
        state.lane130 ^= state.lane99;
        state.lane130 &= state.lane46;
        state.lane130 ^= state.lane66;
        // lane121 gets its update here before it masks lane161 and lane76. lane130 is read for
        // this XOR before it is reassigned to lane121 | lane157 two statements later.
        state.lane121 ^= state.lane130;
        state.lane161 |= state.lane121;
        state.lane76 &= ~state.lane121;
        state.lane130 = state.lane121 | state.lane157;
        state.lane66 = state.lane54 & state.lane147;
        state.lane66 ^= state.lane153;
        state.lane66 &= ~state.lane38;
        state.lane66 ^= state.lane144;
        state.lane66 = state.lane46 & ~state.lane66;
        state.lane66 ^= state.lane116;
        state.lane9 ^= state.lane66;
        state.lane66 = state.lane9 & state.lane134;
        // lane116 and lane144 both receive lane66 & ~lane115. They are consumed separately:
        // lane116 is XORed with lane74 and lane144 with lane151 further on.
        state.lane116 = state.lane66 & ~state.lane115;
        state.lane144 = state.lane66 & ~state.lane115;
        state.lane137 ^= state.lane66;
        state.lane66 = state.lane9 & ~state.lane134;
        state.lane153 = state.lane66 & ~state.lane115;
        // (lane66 & ~lane115) ^ lane66 equals lane66 & lane115. With lane66 = lane9 & ~lane134
        // this is lane9 & ~lane134 & lane115. lane153 is then replaced by lane134 ^ lane9 once
        // this value has been used.
        state.lane153 ^= state.lane66;
        state.lane99 = state.lane66 ^ state.lane115;
        state.lane18 = state.lane89 & ~state.lane99;
        state.lane97 = state.lane89 & state.lane99;
        state.lane97 ^= state.lane137;
        state.lane66 &= state.lane89;
        state.lane66 ^= state.lane153;
        state.lane153 = state.lane134 ^ state.lane9;
        state.lane137 = state.lane153 & ~state.lane89;
        state.lane151 ^= state.lane153;
        state.lane111 = state.lane89 & state.lane151;
        state.lane64 = state.lane89 & ~state.lane151;
        state.lane64 ^= state.lane9;
        state.lane74 = state.lane134 | state.lane9;
        // (lane134 | lane9) & ~lane9 is lane134 & ~lane9. Example: lane134 1100 and lane9 1010
        // give 0100.
        state.lane124 = state.lane74 & ~state.lane9;
        state.lane143 = state.lane89 | state.lane124;
        state.lane143 ^= state.lane99;
        state.lane164 ^= state.lane124;
        state.lane124 = state.lane164 & state.lane89;
        state.lane124 ^= state.lane9;
        state.lane164 &= state.lane89;
        state.lane116 ^= state.lane74;
        state.lane164 ^= state.lane116;
        state.lane86 ^= state.lane74;
        state.lane86 &= ~state.lane89;
        state.lane116 = state.lane9 & ~state.lane115;
        state.lane116 ^= state.lane134;
        state.lane116 &= ~state.lane89;
        state.lane116 ^= state.lane151;
        state.lane151 = state.lane134 & ~state.lane9;
        state.lane144 ^= state.lane151;
        state.lane18 ^= state.lane144;
        state.lane144 = state.lane151 & ~state.lane115;
        state.lane144 ^= state.lane74;
        state.lane111 ^= state.lane144;
        state.lane137 ^= state.lane144;
        state.lane151 &= ~state.lane115;
        state.lane151 ^= state.lane9;
        state.lane158 ^= state.lane151;
        state.lane151 = state.lane9 ^ state.lane115;
        state.lane151 |= state.lane89;
        state.lane151 ^= state.lane153;
        // lane94 has not been written since it was set to lane62 & ~lane152 near the start, so
        // that older value is what gets combined with lane147 here.
        state.lane94 ^= state.lane147;
        state.lane94 &= state.lane54;
        state.lane94 ^= state.lane96;
        state.lane67 ^= state.lane94;
        state.lane94 = state.lane126 ^ state.lane30;
        state.lane94 &= ~state.lane38;
        state.lane94 ^= state.lane126;
        state.lane94 |= state.lane6;
        state.lane126 = state.lane60 & ~state.lane30;
        state.lane65 ^= state.lane126;
        state.lane65 |= state.lane6;
        state.lane96 = state.lane126 & state.lane38;
        state.lane96 ^= state.lane163;
        state.lane96 |= state.lane6;
        state.lane96 ^= state.lane126;
        state.lane96 = state.lane14 & state.lane96;
        state.lane96 ^= state.lane139;
        // lane96 is finished here. It then selects, together with lane41, lane57 and lane3, most
        // of the values built up to the lane79 update.
        state.lane96 ^= state.lane33;
        state.lane164 &= ~state.lane96;
        state.lane164 ^= state.lane137;
        state.lane137 = state.lane96 & ~state.lane41;
        state.lane139 = state.lane57 & state.lane137;
        // lane139 has to take lane57 & lane137 before lane137 is toggled by lane57 here. lane13
        // then absorbs the toggled value.
        state.lane137 ^= state.lane57;
        state.lane13 ^= state.lane137;
        state.lane158 |= state.lane96;
        state.lane137 = state.lane41 | state.lane96;
        state.lane126 = state.lane57 & ~state.lane137;
        state.lane126 ^= state.lane96;
        state.lane126 &= state.lane3;
        state.lane163 = state.lane57 & state.lane137;
        state.lane147 = state.lane57 & ~state.lane137;
        state.lane153 = state.lane3 & ~state.lane147;
        state.lane153 ^= state.lane128;
        // lane137 is lane41 | lane96, so this reduces to lane41 & ~lane96. Example: lane41 0110
        // and lane96 0011 give 0100.
        state.lane128 = state.lane137 & ~state.lane96;
        state.lane144 = state.lane137 ^ state.lane57;
        state.lane74 = state.lane3 | state.lane144;
        state.lane131 ^= state.lane137;
        state.lane126 ^= state.lane131;
        state.lane131 = state.lane96 & state.lane41;
        state.lane99 = state.lane3 | state.lane131;
        state.lane100 = state.lane131 ^ state.lane57;
        state.lane100 ^= state.lane3;
        // lane131 is lane96 & lane41, so lane96 & ~lane131 equals lane96 & ~lane41. The result
        // goes into lane139, lane72 and lane150.
        state.lane138 = state.lane96 & ~state.lane131;
        state.lane139 ^= state.lane138;
        state.lane72 ^= state.lane138;
        state.lane72 |= state.lane3;
        state.lane72 ^= state.lane57;
        state.lane150 ^= state.lane138;
        state.lane138 = state.lane3 & ~state.lane150;
        // lane106 = lane41 ^ lane96 is read by three statements before it is overwritten in place
        // with lane57 & ~lane106. That in-place step has to stay last.
        state.lane106 = state.lane41 ^ state.lane96;
        state.lane163 ^= state.lane106;
        state.lane163 |= state.lane3;
        state.lane155 = state.lane57 & state.lane106;
        state.lane155 ^= state.lane131;
        state.lane155 &= ~state.lane3;
        state.lane155 ^= state.lane150;
        state.lane150 = state.lane57 & state.lane106;
        state.lane150 ^= state.lane128;
        state.lane150 = state.lane3 & ~state.lane150;
        state.lane106 = state.lane57 & ~state.lane106;
        state.lane106 ^= state.lane137;
        state.lane106 |= state.lane3;
        state.lane106 ^= state.lane147;
        state.lane79 ^= state.lane96;
        state.lane163 ^= state.lane79;
        state.lane127 ^= state.lane79;
        state.lane124 |= state.lane96;
        state.lane124 ^= state.lane66;
        state.lane66 = state.lane3 & ~state.lane96;
        state.lane66 ^= state.lane139;
        state.lane18 &= ~state.lane96;
        state.lane18 ^= state.lane97;
        state.lane64 &= ~state.lane96;
        state.lane64 ^= state.lane151;
        state.lane151 = state.lane57 & ~state.lane96;
        // (lane57 & ~lane96) ^ lane96 equals lane57 | lane96. It is XORed into lane150 before
        // being ORed with lane3 for a later use.
        state.lane151 ^= state.lane96;
        state.lane150 ^= state.lane151;
        state.lane151 |= state.lane3;
        state.lane111 &= ~state.lane96;
        state.lane111 ^= state.lane116;
        state.lane86 |= state.lane96;
        state.lane86 ^= state.lane143;
        state.lane143 = state.lane75 & ~state.lane30;
        state.lane143 ^= state.lane59;
        // lane59 is overwritten only after its old value was read into lane143 in the statement
        // just above.
        state.lane59 = state.lane143 & state.lane38;
        state.lane71 ^= state.lane143;
        state.lane143 = state.lane108 & ~state.lane30;
        state.lane143 ^= state.lane160;
        state.lane59 ^= state.lane143;
        state.lane59 |= state.lane6;
        state.lane75 &= ~state.lane30;
        state.lane75 ^= state.lane108;
        state.lane75 &= state.lane38;
        // lane160 was last read as an input to lane143 above. From here it holds lane30 ^ lane62
        // and feeds lane162 and lane87.
        state.lane160 = state.lane30 ^ state.lane62;
        state.lane162 ^= state.lane160;
        state.lane141 ^= state.lane162;
        state.lane87 ^= state.lane160;
        state.lane114 ^= state.lane87;
        state.lane114 = state.lane46 & ~state.lane114;
        state.lane114 ^= state.lane67;
        state.lane11 ^= state.lane114;
        state.lane114 = state.lane30 | state.lane60;
        state.lane114 ^= state.lane92;
        state.lane69 ^= state.lane114;
        state.lane75 ^= state.lane114;
        state.lane59 ^= state.lane75;
        // lane75 is rebuilt from lane30 | lane60 only after its previous value was XORed into
        // lane59.
        state.lane75 = state.lane30 | state.lane60;
        state.lane75 ^= state.lane22;
        state.lane75 &= ~state.lane38;
        state.lane75 |= state.lane6;
        state.lane75 ^= state.lane69;
        state.lane75 = state.lane14 & ~state.lane75;
        state.lane69 = state.lane30 | state.lane108;
        state.lane69 &= state.lane38;
        state.lane69 ^= state.lane143;
        state.lane94 ^= state.lane69;
        state.lane78 ^= state.lane94;
        state.lane29 ^= state.lane78;
        // lane78 becomes lane45 ^ lane29 using the lane29 updated just above. It is reused several
        // times in the lane53 block further on.
        state.lane78 = state.lane45 ^ state.lane29;
        state.lane95 |= state.lane29;
        state.lane95 ^= state.lane73;
        // lane73 must read lane95 before the next statement overwrites it. Together the pair
        // splits the bits: lane95 1 and lane121 0 give lane73 1, lane95 0; lane95 0 and lane121 1
        // give lane73 0, lane95 1; both set clears both.
        state.lane73 = state.lane95 & ~state.lane121;
        state.lane95 = state.lane121 & ~state.lane95;
        state.lane113 &= ~state.lane29;
        state.lane113 ^= state.lane110;
        state.lane73 ^= state.lane113;
        state.lane34 ^= state.lane73;
        state.lane95 ^= state.lane113;
        state.lane149 ^= state.lane95;
        state.lane145 &= ~state.lane29;
        state.lane145 ^= state.lane85;
        // Same split as for lane73 and lane95, here on lane145 and lane121. lane85 has to be
        // computed first.
        state.lane85 = state.lane145 & ~state.lane121;
        state.lane145 = state.lane121 & ~state.lane145;
        state.lane95 = state.lane45 & ~state.lane29;
        // lane113 and lane73 both receive lane95 & ~lane37, where lane95 is now lane45 & ~lane29.
        // They are later combined with different lanes in the lane53 section.
        state.lane113 = state.lane95 & ~state.lane37;
        state.lane73 = state.lane95 & ~state.lane37;
        state.lane110 = state.lane45 & state.lane29;
        state.lane94 = state.lane29 & ~state.lane110;
        state.lane69 = state.lane37 | state.lane94;
        state.lane143 = state.lane29 | state.lane45;
        // (lane29 | lane45) & ~lane29 is lane45 & ~lane29. Example: lane29 1010 and lane45 0110
        // give 0100.
        state.lane143 &= ~state.lane29;
        state.lane107 |= state.lane29;
        state.lane107 ^= state.lane120;
        state.lane85 ^= state.lane107;
        state.lane62 ^= state.lane85;
        state.lane145 ^= state.lane107;
        state.lane52 ^= state.lane145;
        state.lane145 = state.lane29 & ~state.lane45;
        state.lane122 = state.lane30 ^ state.lane122;
        state.lane68 ^= state.lane122;
        state.lane68 &= ~state.lane38;
        state.lane68 ^= state.lane152;
        state.lane68 &= state.lane46;
        state.lane68 ^= state.lane141;
        state.lane61 ^= state.lane68;
        state.lane68 = state.lane31 | state.lane61;
        state.lane141 = state.lane15 & ~state.lane61;
        state.lane152 = state.lane15 & ~state.lane61;
        state.lane122 = state.lane15 & state.lane61;
        // lane122 ends up as lane31 & ~(lane15 & lane61). A bit of lane31 is kept unless both
        // lane15 and lane61 are set.
        state.lane122 = state.lane31 & ~state.lane122;
        state.lane133 ^= state.lane61;
        state.lane107 = state.lane61 & ~state.lane23;
        state.lane85 = state.lane15 & state.lane107;
        // lane107 is lane61 & ~lane23, so lane61 & ~lane107 equals lane61 & lane23. The next pair
        // turns lane92 into (lane15 & ~lane107) ^ lane107, which is lane15 | lane107.
        state.lane120 = state.lane61 & ~state.lane107;
        state.lane114 = state.lane31 & ~state.lane120;
        state.lane92 = state.lane15 & ~state.lane107;
        state.lane92 ^= state.lane107;
        state.lane67 = state.lane61 & state.lane23;
        state.lane87 = state.lane67 ^ state.lane15;
        state.lane68 ^= state.lane87;
        state.lane87 &= state.lane31;
        state.lane160 = state.lane15 & state.lane61;
        state.lane162 = state.lane15 & ~state.lane61;
        state.lane162 &= state.lane31;
        state.lane162 ^= state.lane140;
        state.lane162 = state.lane7 & ~state.lane162;
        state.lane140 = state.lane15 & ~state.lane61;
        state.lane140 ^= state.lane107;
        state.lane107 = state.lane15 & state.lane61;
        state.lane107 ^= state.lane67;
        state.lane116 = state.lane107 & state.lane31;
        state.lane97 = state.lane107 & ~state.lane31;
        // (lane107 & ~lane31) ^ lane107 equals lane107 & lane31. Example: lane107 1100 and lane31
        // 1010 give 0100 ^ 1100 = 1000. It is then masked by lane7 and ORed with lane39.
        state.lane97 ^= state.lane107;
        state.lane97 = state.lane7 & state.lane97;
        state.lane97 |= state.lane39;
        state.lane107 = state.lane15 & state.lane61;
        state.lane139 = state.lane15 & ~state.lane61;
        state.lane139 ^= state.lane67;
        state.lane139 &= state.lane31;
        state.lane139 ^= state.lane133;
        state.lane139 = state.lane7 & state.lane139;
        state.lane133 = state.lane23 ^ state.lane61;
        state.lane107 ^= state.lane133;
        state.lane107 &= ~state.lane31;
        state.lane107 ^= state.lane140;
        state.lane67 = state.lane15 & ~state.lane133;
        state.lane67 &= state.lane31;
        state.lane141 ^= state.lane133;
        state.lane116 ^= state.lane141;
        state.lane116 = state.lane7 & state.lane116;
        state.lane116 ^= state.lane68;
        state.lane87 ^= state.lane133;
        state.lane136 ^= state.lane87;
        state.lane87 = state.lane61 & ~state.lane110;
        state.lane133 = state.lane23 & ~state.lane61;
        state.lane68 = state.lane31 & ~state.lane133;
        state.lane68 ^= state.lane140;
        state.lane68 = state.lane7 & state.lane68;
        state.lane152 ^= state.lane133;
        state.lane140 = state.lane31 & ~state.lane152;
        state.lane140 ^= state.lane120;
        state.lane68 ^= state.lane140;
        state.lane68 &= ~state.lane39;
        state.lane68 ^= state.lane116;
        state.lane50 ^= state.lane68;
        state.lane152 = state.lane31 & ~state.lane152;
        state.lane152 ^= state.lane92;
        state.lane162 ^= state.lane152;
        state.lane152 = state.lane133 | state.lane61;
        state.lane160 ^= state.lane152;
        state.lane122 ^= state.lane160;
        state.lane122 = state.lane7 & state.lane122;
        state.lane122 ^= state.lane114;
        state.lane122 |= state.lane39;
        state.lane122 ^= state.lane136;
        // Last write to lane122 in this method. Its value is read later against lane60 and lane6.
        state.lane122 ^= state.lane28;
        state.lane85 ^= state.lane152;
        state.lane67 ^= state.lane85;
        state.lane139 ^= state.lane67;
        state.lane139 &= ~state.lane39;
        state.lane139 ^= state.lane162;
        state.lane54 ^= state.lane139;
        state.lane139 = state.lane15 & state.lane133;
        // lane133 still holds lane23 & ~lane61, so (lane15 & lane133) ^ lane133 equals lane23 &
        // ~lane61 & ~lane15.
        state.lane139 ^= state.lane133;
        state.lane139 = state.lane7 & ~state.lane139;
        state.lane139 ^= state.lane107;
        state.lane97 ^= state.lane139;
        state.lane32 ^= state.lane97;
        state.lane108 = state.lane108 & ~state.lane30;
        // lane108 becomes lane60 ^ (lane108 & ~lane30), combining its entry value with lane30 and
        // lane60.
        state.lane108 = state.lane60 ^ state.lane108;
        state.lane108 &= state.lane38;
        state.lane108 |= state.lane6;
        state.lane108 ^= state.lane71;
        state.lane75 ^= state.lane108;
        state.lane55 ^= state.lane75;
        state.lane48 &= ~state.lane55;
        // Uses the incoming lane91 inverted against lane55. lane91 is later XORed with lane123
        // before its rebuild as lane63 & ~lane31.
        state.lane91 = state.lane55 & ~state.lane91;
        state.lane75 = state.lane30 | state.lane60;
        state.lane75 = state.lane38 & ~state.lane75;
        state.lane65 ^= state.lane75;
        state.lane65 = state.lane14 & state.lane65;
        state.lane65 ^= state.lane59;
        state.lane51 ^= state.lane65;
        state.lane142 ^= state.lane51;
        state.lane65 = state.lane5 | state.lane51;
        state.lane59 = state.lane27 | state.lane65;
        // lane59 becomes lane121 | lane27 | lane5 | lane51, which is read later. The next
        // statement widens lane65 with lane27 without lane121.
        state.lane59 = state.lane121 | state.lane59;
        state.lane65 = state.lane27 | state.lane65;
        state.lane75 = state.lane51 & ~state.lane5;
        state.lane108 = state.lane75 & ~state.lane27;
        state.lane71 = state.lane75 & ~state.lane121;
        state.lane97 = state.lane75 ^ state.lane27;
        state.lane97 ^= state.lane121;
        // lane75 is lane51 & ~lane5, so lane51 & ~lane75 equals lane51 & lane5. Example: lane51
        // 1100 and lane5 1010 give 1000.
        state.lane139 = state.lane51 & ~state.lane75;
        state.lane107 = state.lane121 | state.lane139;
        state.lane107 ^= state.lane51;
        state.lane133 = state.lane139 ^ state.lane27;
        state.lane133 &= ~state.lane121;
        state.lane133 ^= state.lane157;
        state.lane65 ^= state.lane139;
        state.lane65 &= ~state.lane121;
        state.lane65 ^= state.lane51;
        state.lane139 = state.lane75 & ~state.lane27;
        state.lane157 = state.lane27 | state.lane75;
        // lane157 was read into lane133 above. Here it briefly holds lane27 | lane75 for lane76,
        // then becomes lane51 & ~lane27.
        state.lane76 ^= state.lane157;
        state.lane157 = state.lane51 & ~state.lane27;
        state.lane162 = state.lane51 & state.lane5;
        state.lane67 = state.lane5 ^ state.lane51;
        state.lane85 = state.lane67 & ~state.lane27;
        state.lane85 ^= state.lane162;
        state.lane161 ^= state.lane85;
        state.lane85 = state.lane67 & ~state.lane27;
        state.lane85 ^= state.lane75;
        state.lane157 ^= state.lane67;
        state.lane157 |= state.lane121;
        state.lane75 = state.lane5 & ~state.lane51;
        state.lane162 = state.lane27 | state.lane75;
        state.lane162 ^= state.lane67;
        state.lane157 ^= state.lane162;
        state.lane162 = state.lane27 | state.lane75;
        state.lane162 ^= state.lane5;
        state.lane152 = state.lane121 | state.lane162;
        state.lane71 ^= state.lane162;
        // lane75 is now lane5 & ~lane51, so lane162 equals lane5 | lane51. lane162 & ~lane27 is
        // then formed three times, each time finished differently for lane130 and lane59, lane152,
        // and lane136.
        state.lane162 = state.lane75 | state.lane51;
        state.lane136 = state.lane162 & ~state.lane27;
        state.lane130 ^= state.lane136;
        state.lane59 ^= state.lane136;
        state.lane136 = state.lane162 & ~state.lane27;
        state.lane136 ^= state.lane51;
        state.lane152 ^= state.lane136;
        state.lane136 = state.lane162 & ~state.lane27;
        state.lane136 ^= state.lane67;
        state.lane136 |= state.lane121;
        state.lane139 ^= state.lane162;
        state.lane136 ^= state.lane139;
        state.lane139 = state.lane75 & ~state.lane27;
        state.lane139 ^= state.lane67;
        state.lane139 |= state.lane121;
        state.lane139 ^= state.lane142;
        state.lane108 ^= state.lane75;
        state.lane108 ^= state.lane121;
        // The statements from here on work from the incoming values of lane17, lane1, lane25 and
        // lane33 through lane63 before the lane12 update.
        state.lane1 = state.lane17 & ~state.lane1;
        state.lane25 = state.lane1 & ~state.lane25;
        state.lane25 = state.lane33 & ~state.lane25;
        state.lane80 ^= state.lane25;
        state.lane80 |= state.lane63;
        state.lane80 ^= state.lane103;
        state.lane12 ^= state.lane80;
        state.lane80 = state.lane12 & ~state.lane101;
        state.lane80 &= ~state.lane36;
        state.lane103 = state.lane12 & state.lane4;
        state.lane103 ^= state.lane20;
        state.lane25 = state.lane4 ^ state.lane12;
        state.lane33 = state.lane12 & ~state.lane112;
        // (lane12 & ~lane112) ^ lane112 equals lane12 | lane112, which is then ORed with lane36.
        state.lane33 ^= state.lane112;
        state.lane33 |= state.lane36;
        state.lane1 = state.lane12 & state.lane4;
        state.lane1 ^= state.lane70;
        state.lane70 = state.lane12 & ~state.lane146;
        state.lane70 ^= state.lane112;
        state.lane17 = state.lane70 | state.lane36;
        // lane17 and lane70 both take lane70 | lane36 from the same starting lane70. lane17 adds
        // lane25, and lane70 is combined further with lane1 and lane28.
        state.lane17 ^= state.lane25;
        state.lane70 |= state.lane36;
        state.lane70 ^= state.lane1;
        state.lane70 |= state.lane28;
        state.lane1 = state.lane12 & ~state.lane20;
        state.lane1 ^= state.lane98;
        state.lane33 ^= state.lane1;
        state.lane104 = state.lane12 & state.lane104;
        state.lane104 |= state.lane36;
        state.lane1 = state.lane12 & ~state.lane4;
        state.lane1 ^= state.lane146;
        state.lane104 ^= state.lane1;
        state.lane70 ^= state.lane104;
        // Inverts the incoming lane129 against lane12. lane129 is then rebuilt from lane146,
        // lane36, lane103, lane28 and lane17.
        state.lane129 = state.lane12 & ~state.lane129;
        state.lane129 ^= state.lane101;
        state.lane80 ^= state.lane129;
        state.lane129 = state.lane12 & ~state.lane146;
        state.lane129 &= ~state.lane36;
        state.lane129 ^= state.lane103;
        state.lane129 &= ~state.lane28;
        state.lane129 ^= state.lane17;
        state.lane146 = state.lane12 & state.lane146;
        state.lane146 ^= state.lane112;
        state.lane77 ^= state.lane146;
        state.lane77 |= state.lane28;
        state.lane77 ^= state.lane33;
        state.lane33 = state.lane58 & ~state.lane77;
        state.lane33 ^= state.lane70;
        state.lane63 ^= state.lane33;
        // lane33 becomes lane31 & ~lane63. The block that follows combines lane31, lane39, lane55
        // and lane63 into values used by lane48, lane125 and lane116.
        state.lane33 = state.lane31 & ~state.lane63;
        state.lane112 = state.lane39 & ~state.lane33;
        state.lane17 = state.lane33 ^ state.lane39;
        state.lane17 &= ~state.lane55;
        state.lane103 = state.lane39 & state.lane33;
        state.lane103 &= ~state.lane55;
        state.lane103 ^= state.lane33;
        // lane31 & ~lane33 equals lane31 & lane63. The next pair turns lane104 into lane39 |
        // lane101, since (lane39 & ~lane101) ^ lane101 = lane39 | lane101.
        state.lane101 = state.lane31 & ~state.lane33;
        state.lane104 = state.lane39 & ~state.lane101;
        state.lane104 ^= state.lane101;
        state.lane101 = state.lane39 & ~state.lane101;
        state.lane101 |= state.lane55;
        state.lane1 = state.lane39 & ~state.lane33;
        state.lane98 = state.lane63 ^ state.lane31;
        state.lane25 = state.lane39 & state.lane98;
        state.lane25 ^= state.lane33;
        state.lane142 = state.lane39 & state.lane98;
        state.lane67 = state.lane98 ^ state.lane39;
        state.lane67 &= ~state.lane55;
        // lane112 becomes lane98 ^ (lane39 & ~lane33), where lane98 is lane63 ^ lane31, and is
        // XORed into lane101.
        state.lane112 = state.lane98 ^ state.lane112;
        state.lane101 ^= state.lane112;
        state.lane98 = state.lane39 & ~state.lane98;
        state.lane98 ^= state.lane33;
        state.lane48 ^= state.lane98;
        state.lane48 = state.lane47 & ~state.lane48;
        state.lane98 = state.lane63 & state.lane31;
        state.lane98 = state.lane39 & state.lane98;
        state.lane98 ^= state.lane31;
        state.lane98 |= state.lane55;
        state.lane33 = state.lane39 & ~state.lane63;
        state.lane98 ^= state.lane33;
        state.lane124 = state.lane63 & ~state.lane124;
        state.lane124 ^= state.lane64;
        state.lane12 ^= state.lane124;
        state.lane164 &= ~state.lane63;
        state.lane164 ^= state.lane86;
        // lane30 changes here. Every later read of lane30, such as the combinations with lane60,
        // lane22 and lane14, sees the new value. So does the next call.
        state.lane30 ^= state.lane164;
        state.lane164 = state.lane63 | state.lane31;
        state.lane118 ^= state.lane164;
        state.lane124 = state.lane55 & ~state.lane118;
        state.lane124 ^= state.lane104;
        state.lane124 = state.lane47 & ~state.lane124;
        state.lane118 |= state.lane55;
        state.lane64 = state.lane55 & ~state.lane164;
        state.lane64 ^= state.lane112;
        state.lane64 &= state.lane47;
        state.lane112 = state.lane39 & state.lane63;
        state.lane111 = state.lane63 & ~state.lane111;
        state.lane111 ^= state.lane86;
        state.lane26 ^= state.lane111;
        state.lane111 = state.lane50 & state.lane26;
        state.lane86 = state.lane34 ^ state.lane26;
        state.lane33 = state.lane34 & state.lane26;
        state.lane162 = state.lane34 & ~state.lane26;
        // lane26 | (lane34 & ~lane26) equals lane34 | lane26, the same value lane92 receives two
        // statements later.
        state.lane114 = state.lane26 | state.lane162;
        state.lane160 = state.lane26 & ~state.lane34;
        state.lane92 = state.lane26 | state.lane34;
        state.lane68 = state.lane39 & ~state.lane63;
        // (lane39 & ~lane63) ^ lane63 equals lane39 | lane63. Example: lane39 1100 and lane63 1010
        // give 0100 ^ 1010 = 1110.
        state.lane68 ^= state.lane63;
        state.lane116 = state.lane68 & ~state.lane55;
        state.lane158 = state.lane63 & state.lane158;
        state.lane158 ^= state.lane18;
        state.lane40 ^= state.lane158;
        state.lane123 ^= state.lane63;
        state.lane91 ^= state.lane123;
        state.lane67 ^= state.lane123;
        state.lane67 &= state.lane47;
        state.lane67 ^= state.lane91;
        // lane91 becomes lane63 & ~lane31. That value feeds lane142, lane125, lane112 and lane1
        // before being widened.
        state.lane91 = state.lane63 & ~state.lane31;
        state.lane142 ^= state.lane91;
        state.lane17 ^= state.lane142;
        state.lane48 ^= state.lane17;
        state.lane125 ^= state.lane91;
        state.lane125 &= ~state.lane55;
        state.lane125 ^= state.lane25;
        state.lane125 &= state.lane47;
        state.lane125 ^= state.lane103;
        state.lane125 |= state.lane89;
        state.lane112 ^= state.lane91;
        state.lane112 = state.lane47 & ~state.lane112;
        state.lane112 ^= state.lane101;
        state.lane125 ^= state.lane112;
        state.lane8 ^= state.lane125;
        state.lane125 = state.lane39 & state.lane91;
        // (lane39 & lane91) ^ lane91 equals lane91 & ~lane39.
        state.lane125 ^= state.lane91;
        state.lane125 &= ~state.lane55;
        state.lane125 ^= state.lane164;
        state.lane124 ^= state.lane125;
        state.lane124 &= ~state.lane89;
        state.lane124 ^= state.lane48;
        state.lane124 ^= state.lane58;
        state.lane1 ^= state.lane91;
        state.lane116 ^= state.lane1;
        state.lane64 ^= state.lane116;
        // lane31 | (lane63 & ~lane31) equals lane31 | lane63.
        state.lane91 = state.lane31 | state.lane91;
        state.lane116 = state.lane91 ^ state.lane39;
        state.lane116 &= ~state.lane55;
        state.lane116 ^= state.lane68;
        state.lane116 = state.lane47 & ~state.lane116;
        state.lane116 ^= state.lane98;
        state.lane116 |= state.lane89;
        state.lane116 ^= state.lane67;
        state.lane60 ^= state.lane116;
        state.lane116 = state.lane30 | state.lane60;
        // (lane30 | lane60) ^ lane60 equals lane30 & ~lane60. lane67, lane68 and lane48 then each
        // get lane60 & ~lane30 and go separate ways.
        state.lane116 ^= state.lane60;
        state.lane67 = state.lane60 & ~state.lane30;
        state.lane98 = state.lane60 & ~state.lane122;
        state.lane68 = state.lane60 & ~state.lane30;
        state.lane1 = state.lane30 | state.lane60;
        state.lane48 = state.lane60 & ~state.lane30;
        state.lane91 = state.lane39 & state.lane91;
        state.lane91 ^= state.lane164;
        state.lane118 ^= state.lane91;
        state.lane118 &= state.lane47;
        state.lane91 |= state.lane55;
        state.lane91 ^= state.lane104;
        state.lane118 ^= state.lane91;
        state.lane118 &= ~state.lane89;
        state.lane118 ^= state.lane64;
        state.lane10 ^= state.lane118;
        state.lane77 &= ~state.lane58;
        state.lane77 ^= state.lane70;
        state.lane53 ^= state.lane77;
        // lane53 is final here. It is combined with lane29, lane45, lane110, lane145 and lane78,
        // masked by lane37 and lane61, up to the lane4 update.
        state.lane77 = state.lane29 ^ state.lane53;
        state.lane77 &= ~state.lane37;
        state.lane70 = state.lane53 & state.lane110;
        state.lane70 &= ~state.lane37;
        state.lane118 = state.lane53 & state.lane145;
        state.lane118 ^= state.lane78;
        state.lane118 &= ~state.lane37;
        state.lane64 = state.lane53 & state.lane78;
        state.lane64 ^= state.lane78;
        state.lane91 = state.lane53 & ~state.lane29;
        state.lane91 &= state.lane37;
        state.lane104 = state.lane53 & ~state.lane45;
        state.lane113 ^= state.lane104;
        state.lane113 &= state.lane61;
        state.lane104 = state.lane53 & ~state.lane45;
        state.lane104 ^= state.lane94;
        state.lane118 ^= state.lane104;
        state.lane113 ^= state.lane118;
        state.lane113 |= state.lane7;
        state.lane118 = state.lane95 ^ state.lane53;
        state.lane118 ^= state.lane37;
        state.lane104 = state.lane53 & ~state.lane29;
        state.lane104 ^= state.lane29;
        state.lane164 = state.lane104 & ~state.lane37;
        state.lane164 ^= state.lane78;
        state.lane104 = state.lane37 | state.lane104;
        state.lane104 ^= state.lane53;
        state.lane104 &= state.lane61;
        state.lane104 ^= state.lane164;
        state.lane113 ^= state.lane104;
        state.lane2 ^= state.lane113;
        state.lane113 = state.lane2 & ~state.lane149;
        state.lane104 = state.lane2 & ~state.lane149;
        state.lane164 = state.lane162 & state.lane2;
        state.lane164 |= state.lane10;
        state.lane125 = state.lane2 & ~state.lane149;
        // (lane2 & ~lane149) ^ lane2 equals lane2 & lane149, while lane113 and lane104 keep lane2
        // & ~lane149.
        state.lane125 ^= state.lane2;
        state.lane112 = state.lane86 & ~state.lane2;
        state.lane101 = state.lane2 & ~state.lane160;
        state.lane101 &= ~state.lane10;
        state.lane103 = state.lane53 & ~state.lane29;
        state.lane103 ^= state.lane110;
        state.lane73 ^= state.lane103;
        state.lane73 &= state.lane61;
        state.lane103 = state.lane53 & state.lane110;
        state.lane103 ^= state.lane78;
        state.lane25 = state.lane53 & state.lane45;
        state.lane91 ^= state.lane25;
        state.lane91 &= state.lane61;
        state.lane91 ^= state.lane70;
        state.lane91 |= state.lane7;
        state.lane25 |= state.lane37;
        state.lane25 ^= state.lane64;
        state.lane73 ^= state.lane25;
        state.lane95 = state.lane53 & state.lane95;
        state.lane95 ^= state.lane29;
        state.lane69 ^= state.lane95;
        state.lane69 = state.lane61 & ~state.lane69;
        // lane145 still holds lane29 & ~lane45 and is read into lane118 above before this XOR with
        // lane53.
        state.lane145 = state.lane145 ^ state.lane53;
        state.lane95 = state.lane53 & ~state.lane110;
        state.lane95 = state.lane143 ^ state.lane95;
        state.lane95 = state.lane37 & ~state.lane95;
        state.lane95 = state.lane103 ^ state.lane95;
        state.lane87 = state.lane95 ^ state.lane87;
        state.lane91 = state.lane87 ^ state.lane91;
        state.lane4 = state.lane91 ^ state.lane4;
        // lane4 has been updated by now. The statements that follow tabulate AND, OR and XOR
        // combinations of lane4, lane26 and lane50 that are read later.
        state.lane91 = state.lane12 & state.lane4;
        state.lane87 = state.lane4 & state.lane26;
        state.lane95 = state.lane50 & state.lane87;
        state.lane111 = state.lane87 ^ state.lane111;
        state.lane143 = state.lane4 & ~state.lane26;
        // lane143 is lane4 & ~lane26, so lane4 & ~lane143 equals lane4 & lane26.
        state.lane25 = state.lane4 & ~state.lane143;
        state.lane64 = state.lane50 & ~state.lane25;
        state.lane70 = state.lane50 & ~state.lane143;
        state.lane17 = state.lane50 & state.lane143;
        state.lane142 = state.lane50 & state.lane143;
        state.lane123 = state.lane50 & state.lane143;
        state.lane123 ^= state.lane26;
        state.lane95 = state.lane143 ^ state.lane95;
        state.lane158 = state.lane50 & state.lane143;
        state.lane143 = state.lane50 & ~state.lane143;
        state.lane143 = state.lane26 ^ state.lane143;
        state.lane18 = state.lane50 & ~state.lane4;
        // lane4 ^ (lane50 & ~lane4) equals lane4 | lane50. Example: lane4 1100 and lane50 1010
        // give 1100 ^ 0010 = 1110.
        state.lane18 = state.lane4 ^ state.lane18;
        state.lane140 = state.lane26 ^ state.lane4;
        state.lane70 = state.lane140 ^ state.lane70;
        state.lane120 = state.lane50 & ~state.lane140;
        state.lane120 = state.lane87 ^ state.lane120;
        state.lane87 = state.lane50 & state.lane140;
        state.lane87 = state.lane25 ^ state.lane87;
        state.lane25 = state.lane26 | state.lane4;
        state.lane158 = state.lane25 ^ state.lane158;
        state.lane64 = state.lane25 ^ state.lane64;
        state.lane141 = state.lane50 & ~state.lane4;
        state.lane141 = state.lane140 ^ state.lane141;
        state.lane79 = state.lane50 & ~state.lane4;
        state.lane79 = state.lane25 ^ state.lane79;
        state.lane25 = state.lane26 & ~state.lane4;
        state.lane147 = state.lane50 & state.lane25;
        state.lane142 = state.lane25 ^ state.lane142;
        // lane25 here is lane26 & ~lane4, so lane137 equals lane26 | lane4.
        state.lane137 = state.lane25 | state.lane4;
        state.lane128 = state.lane50 & state.lane137;
        state.lane128 = state.lane140 ^ state.lane128;
        state.lane131 = state.lane50 & state.lane137;
        state.lane131 = state.lane26 ^ state.lane131;
        state.lane154 = state.lane53 & ~state.lane94;
        state.lane154 = state.lane78 ^ state.lane154;
        state.lane154 = state.lane37 | state.lane154;
        state.lane154 = state.lane103 ^ state.lane154;
        state.lane69 ^= state.lane154;
        state.lane69 &= ~state.lane7;
        state.lane69 ^= state.lane73;
        state.lane16 ^= state.lane69;
        state.lane69 = state.lane16 & ~state.lane32;
        // (lane16 & ~lane32) ^ lane32 equals lane16 | lane32. lane73, lane154 and lane103 hold the
        // other combinations and are later masked by lane0.
        state.lane69 ^= state.lane32;
        state.lane73 = state.lane16 & ~state.lane32;
        state.lane154 = state.lane32 ^ state.lane16;
        state.lane103 = state.lane16 & state.lane32;
        state.lane94 = state.lane53 & ~state.lane94;
        state.lane94 = state.lane110 ^ state.lane94;
        state.lane77 ^= state.lane94;
        state.lane94 = state.lane61 & ~state.lane77;
        state.lane94 = state.lane118 ^ state.lane94;
        state.lane77 = state.lane61 & state.lane77;
        state.lane118 = state.lane45 ^ state.lane53;
        state.lane118 &= ~state.lane37;
        state.lane118 ^= state.lane145;
        state.lane77 ^= state.lane118;
        state.lane77 &= ~state.lane7;
        state.lane77 ^= state.lane94;
        state.lane22 ^= state.lane77;
        state.lane77 = state.lane60 | state.lane22;
        state.lane48 ^= state.lane77;
        state.lane94 = state.lane77 & ~state.lane60;
        state.lane94 = state.lane30 | state.lane94;
        state.lane118 = state.lane22 & state.lane60;
        state.lane145 = state.lane30 | state.lane118;
        state.lane145 ^= state.lane77;
        state.lane110 = state.lane30 | state.lane118;
        // lane118 is lane22 & lane60, so this is lane60 & ~lane22. Combinations of lane22, lane60
        // and lane30 follow.
        state.lane78 = state.lane60 & ~state.lane118;
        state.lane132 = state.lane78 ^ state.lane30;
        state.lane68 ^= state.lane22;
        state.lane82 = state.lane22 ^ state.lane60;
        state.lane81 = state.lane30 | state.lane82;
        state.lane81 ^= state.lane118;
        state.lane102 = state.lane82 & ~state.lane30;
        state.lane102 ^= state.lane77;
        state.lane77 = state.lane22 & ~state.lane60;
        state.lane110 ^= state.lane77;
        state.lane56 = state.lane77 & ~state.lane30;
        state.lane56 ^= state.lane60;
        state.lane119 = state.lane77 & ~state.lane30;
        state.lane77 &= ~state.lane30;
        state.lane77 ^= state.lane82;
        state.lane88 ^= state.lane146;
        state.lane88 |= state.lane28;
        state.lane88 ^= state.lane80;
        state.lane80 = state.lane58 & ~state.lane88;
        state.lane80 ^= state.lane129;
        // lane49 updates here. It is then ORed into or cleared from several lanes before lane134
        // masks their results.
        state.lane49 ^= state.lane80;
        state.lane138 |= state.lane49;
        state.lane138 ^= state.lane99;
        state.lane138 |= state.lane134;
        state.lane72 |= state.lane49;
        state.lane72 ^= state.lane127;
        state.lane150 |= state.lane49;
        state.lane150 ^= state.lane66;
        state.lane150 &= ~state.lane134;
        state.lane144 = state.lane144 & ~state.lane49;
        state.lane144 ^= state.lane100;
        state.lane74 |= state.lane49;
        state.lane74 ^= state.lane106;
        state.lane74 |= state.lane134;
        state.lane74 ^= state.lane144;
        state.lane14 ^= state.lane74;
        state.lane74 = state.lane14 | state.lane30;
        state.lane144 = state.lane1 & ~state.lane14;
        state.lane155 |= state.lane49;
        state.lane155 ^= state.lane163;
        state.lane138 ^= state.lane155;
        // lane0, one of the first inputs of the method, changes here. lane155, lane163, lane66,
        // lane99 and lane127 then get its lane54 & ~lane0 form.
        state.lane0 ^= state.lane138;
        state.lane138 = state.lane32 & ~state.lane0;
        state.lane138 = state.lane8 & ~state.lane138;
        state.lane155 = state.lane54 & ~state.lane0;
        state.lane163 = state.lane54 & ~state.lane0;
        state.lane106 = state.lane54 & state.lane0;
        state.lane100 = state.lane54 & state.lane0;
        state.lane100 = state.lane30 & ~state.lane100;
        state.lane66 = state.lane54 & ~state.lane0;
        state.lane73 &= state.lane0;
        state.lane154 &= ~state.lane0;
        state.lane127 = state.lane54 & ~state.lane0;
        state.lane127 &= state.lane30;
        state.lane99 = state.lane54 & ~state.lane0;
        state.lane13 &= ~state.lane49;
        state.lane13 ^= state.lane153;
        state.lane13 |= state.lane134;
        state.lane13 ^= state.lane72;
        state.lane36 ^= state.lane13;
        state.lane151 &= ~state.lane49;
        state.lane151 ^= state.lane126;
        state.lane150 ^= state.lane151;
        // lane105 updates. The lines after it build values from lane105 with lane34, lane160,
        // lane86, lane92, lane114 and lane26, gated by lane2 and lane10.
        state.lane105 ^= state.lane150;
        state.lane150 = state.lane105 & state.lane160;
        state.lane150 &= ~state.lane2;
        state.lane151 = state.lane160 ^ state.lane105;
        state.lane151 |= state.lane2;
        state.lane126 = state.lane105 & state.lane34;
        state.lane126 ^= state.lane33;
        state.lane33 = state.lane126 & ~state.lane2;
        state.lane13 = state.lane105 & state.lane114;
        state.lane13 |= state.lane2;
        state.lane72 = state.lane105 & ~state.lane92;
        state.lane72 ^= state.lane86;
        state.lane112 ^= state.lane72;
        state.lane112 &= ~state.lane10;
        state.lane112 = state.lane150 ^ state.lane112;
        state.lane150 = state.lane105 & ~state.lane34;
        state.lane150 ^= state.lane86;
        state.lane13 ^= state.lane150;
        state.lane150 = state.lane105 & state.lane34;
        // (lane105 & lane34) ^ lane34 equals lane34 & ~lane105, which is then ORed with lane2.
        state.lane150 ^= state.lane34;
        state.lane150 |= state.lane2;
        state.lane162 = state.lane105 & state.lane162;
        state.lane151 ^= state.lane162;
        state.lane151 |= state.lane10;
        state.lane162 = state.lane105 & state.lane34;
        state.lane162 ^= state.lane160;
        state.lane162 &= ~state.lane2;
        state.lane162 ^= state.lane126;
        state.lane162 &= ~state.lane10;
        state.lane162 = state.lane13 ^ state.lane162;
        // lane13 is read into lane162 just above before being replaced with lane10 & (lane2 |
        // lane105). Reversing the two would change lane162.
        state.lane13 = state.lane2 | state.lane105;
        state.lane13 = state.lane10 & state.lane13;
        state.lane126 = state.lane105 & ~state.lane86;
        state.lane126 ^= state.lane34;
        state.lane153 = state.lane2 | state.lane126;
        state.lane80 = state.lane105 & ~state.lane34;
        state.lane80 = state.lane2 | state.lane80;
        state.lane80 ^= state.lane126;
        state.lane92 = state.lane105 & ~state.lane92;
        state.lane92 ^= state.lane160;
        state.lane126 = state.lane105 & state.lane160;
        state.lane126 ^= state.lane26;
        state.lane126 = state.lane2 | state.lane126;
        state.lane126 ^= state.lane72;
        state.lane101 ^= state.lane126;
        state.lane126 = state.lane105 & ~state.lane26;
        state.lane126 ^= state.lane86;
        state.lane150 ^= state.lane126;
        state.lane13 = state.lane150 ^ state.lane13;
        state.lane150 = state.lane10 | state.lane150;
        state.lane150 = state.lane80 ^ state.lane150;
        state.lane33 = state.lane126 ^ state.lane33;
        state.lane33 |= state.lane10;
        state.lane33 = state.lane92 ^ state.lane33;
        state.lane92 = state.lane105 & ~state.lane160;
        state.lane92 = state.lane34 ^ state.lane92;
        state.lane92 &= ~state.lane2;
        state.lane151 ^= state.lane92;
        state.lane114 = state.lane105 & state.lane114;
        state.lane114 ^= state.lane160;
        state.lane153 ^= state.lane114;
        state.lane164 ^= state.lane153;
        // lane58 is inverted against lane88 and rebuilt with lane129. The result updates lane35,
        // which drives the remaining statements.
        state.lane58 = state.lane88 & ~state.lane58;
        state.lane58 ^= state.lane129;
        state.lane35 ^= state.lane58;
        state.lane161 |= state.lane35;
        state.lane161 ^= state.lane133;
        state.lane161 &= state.lane43;
        state.lane65 &= ~state.lane35;
        state.lane65 ^= state.lane108;
        state.lane75 |= state.lane35;
        state.lane75 ^= state.lane97;
        state.lane97 = state.lane19 & ~state.lane35;
        // lane97 is lane19 & ~lane35, so lane19 & ~lane97 equals lane19 & lane35. Example: lane19
        // 1100 and lane35 1010 give 1000.
        state.lane108 = state.lane19 & ~state.lane97;
        state.lane133 = state.lane3 | state.lane108;
        state.lane58 = state.lane27 | state.lane108;
        state.lane108 |= state.lane27;
        state.lane108 &= state.lane57;
        state.lane129 = state.lane97 & ~state.lane27;
        // (lane97 & ~lane27) ^ lane97 equals lane97 & lane27, that is lane19 & ~lane35 & lane27
        // before the lane57 mask.
        state.lane129 ^= state.lane97;
        state.lane129 &= state.lane57;
        state.lane157 &= ~state.lane35;
        state.lane157 ^= state.lane152;
        state.lane161 ^= state.lane157;
        // lane6 changes here, yet it is read as a mask in the first section of the method. The
        // next call starts from this value.
        state.lane6 ^= state.lane161;
        state.lane161 = state.lane6 | state.lane122;
        // (lane6 | lane122) ^ lane122 equals lane6 & ~lane122. lane157 and lane161 then both take
        // its lane60 part.
        state.lane161 ^= state.lane122;
        state.lane157 = state.lane161 & state.lane60;
        state.lane161 &= state.lane60;
        state.lane152 = state.lane60 & ~state.lane6;
        state.lane152 = state.lane52 & ~state.lane152;
        state.lane88 = state.lane6 | state.lane122;
        state.lane153 = state.lane88 & ~state.lane60;
        state.lane88 |= state.lane60;
        state.lane114 = state.lane35 ^ state.lane27;
        state.lane114 &= state.lane57;
        state.lane160 = state.lane35 & ~state.lane27;
        state.lane160 ^= state.lane19;
        state.lane160 = state.lane57 & ~state.lane160;
        state.lane160 ^= state.lane19;
        state.lane160 |= state.lane3;
        state.lane160 ^= state.lane129;
        state.lane160 &= ~state.lane11;
        state.lane130 |= state.lane35;
        state.lane130 ^= state.lane59;
        state.lane130 = state.lane43 & ~state.lane130;
        state.lane130 ^= state.lane65;
        // lane135 updates here. The statements after it use it to mask the last terms added into
        // lane39, lane45, lane134 and lane33.
        state.lane135 ^= state.lane130;
        state.lane151 &= ~state.lane135;
        state.lane151 ^= state.lane13;
        state.lane39 ^= state.lane151;
        state.lane101 &= ~state.lane135;
        state.lane101 ^= state.lane164;
        state.lane45 ^= state.lane101;
        state.lane101 = state.lane2 & ~state.lane135;
        state.lane112 |= state.lane135;
        state.lane112 ^= state.lane162;
        state.lane134 ^= state.lane112;
        state.lane33 |= state.lane135;
        state.lane33 ^= state.lane150;
        state.lane33 ^= state.lane43;
        state.lane125 &= ~state.lane135;
        state.lane76 |= state.lane35;
        state.lane76 ^= state.lane107;
        state.lane76 &= state.lane43;
        state.lane107 = state.lane35 ^ state.lane19;
        state.lane159 ^= state.lane107;
        // lane150 has to read lane159 before lane159 is ORed with lane57. Swapping them changes
        // lane150 wherever lane57 is set.
        state.lane150 = state.lane159 ^ state.lane57;
        state.lane159 |= state.lane57;
        state.lane112 = state.lane35 & ~state.lane19;
        state.lane162 = state.lane112 ^ state.lane27;
        state.lane162 ^= state.lane57;
        state.lane93 ^= state.lane112;
        state.lane108 ^= state.lane93;
        state.lane108 &= ~state.lane3;
        // lane164 and lane151 both receive lane35 & ~lane19 & ~lane27. lane151 is then XORed with
        // lane97.
        state.lane164 = state.lane112 & ~state.lane27;
        state.lane151 = state.lane112 & ~state.lane27;
        state.lane151 ^= state.lane97;
        state.lane58 ^= state.lane112;
        state.lane13 = state.lane57 & ~state.lane58;
        state.lane13 ^= state.lane151;
        state.lane108 ^= state.lane13;
        state.lane58 &= state.lane57;
        state.lane13 = state.lane35 & ~state.lane27;
        state.lane13 ^= state.lane97;
        state.lane114 ^= state.lane13;
        state.lane114 &= ~state.lane3;
        state.lane13 = state.lane35 & ~state.lane27;
        state.lane13 = state.lane57 & ~state.lane13;
        // lane151 becomes (lane27 | lane35) ^ lane97, and lane130 its OR with lane57. These are
        // the last writes of the step, and their values stay in the state for later calls.
        state.lane151 = state.lane27 | state.lane35;
        state.lane151 ^= state.lane97;
        state.lane130 = state.lane151 | state.lane57;
    }

    /**
     * Package-visible constructor that passes state on to the private constructor. It leaves the
     * object in the same state as that constructor does.
     */
    BitslicedTransform(CipherState state, byte marker){
        this(state);
    }
}
