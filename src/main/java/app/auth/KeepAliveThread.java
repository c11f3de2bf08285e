/*
 * Thread whose run loops forever, sleeping a key-derived interval on each pass, and never ends on
 * its own.
 */
package app.auth;

import android.os.SystemClock;

class KeepAliveThread extends Thread {

    final ThreadSpawner owner;

    KeepAliveThread(ThreadSpawner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(SleepKey.value() ^ 0x2906fc6ce7a92389L);
        }
    }
}
