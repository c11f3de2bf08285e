/*
 * An injectable TimedTask whose doWork passes a fixed code to doTask. doTask's switch has no
 * cases, so doWork and invoke perform no action and return null.
 */
package app.auth;

import javax.inject.Inject;

public class SessionResetter3 implements TimedTask {

    @Inject
    SessionResetter3() {
    }

    private Object doTask(int a, Object... v) {
        Object result = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
        }
        return result;
    }

    public Object invoke(int a, Object... v) {
        return doTask(a, v);
    }

    @Override
    public void doWork() {
        doTask(187539);
    }
}
