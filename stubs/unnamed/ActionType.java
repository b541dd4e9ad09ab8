// Stand-in for the tag manager library's preview action types, in UrlParser's 1-based order.
package unnamed;

final class ActionType {
    static final int ACTION_RESET = 1;
    static final int ACTION_SET_PATH = 2;
    static final int ACTION_SET_QUERY = 3;

    static int[] values() {
        return new int[] {ACTION_RESET, ACTION_SET_PATH, ACTION_SET_QUERY};
    }
}
