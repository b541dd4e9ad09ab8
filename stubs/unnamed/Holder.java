// Stand-in for the library's holder of the playback target that actions are performed on.
package unnamed;

final class Holder {
    Target target;

    interface Target {
        void onFinished();

        void onPaused();

        void onSeek(int position);

        void onStopped();
    }
}
