/*
 * Implements a Dagger Factory whose get() sends an operation code to handleGet. The handleGet
 * branches lead either back into createSessionInstance or to createSession. createSession, like
 * instance(), goes through dispatchStatic, which either creates a new ReflectiveInvoker15 or
 * returns SharedInstanceHolder3.getInstance(). Both dispatchers choose a branch from the operation
 * code and return null when no case matches.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionFactory10 implements Factory {

    private Object handleGet(int op, Object... args) {
         int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
         switch (result) {
             case 647:
             // Calls createSessionInstance, which sends another code back into handleGet, so the
             // result depends on the remainder of that second code.
             return createSessionInstance();
             case 1:
             return createSession();
         }
        return null;
    }

    @Override
    public Object get() {
        return handleGet(85681);
    }

    public static ReflectiveInvoker15 createSession() {
        return (ReflectiveInvoker15) dispatchStatic(225094);
    }

    public static SessionFactory10 instance() {
        return (SessionFactory10) dispatchStatic(155065);
    }

    public ReflectiveInvoker15 createSessionInstance() {
        return (ReflectiveInvoker15) handleGet(155063);
    }

    public static Object dispatchStatic(int op, Object... args) {
         // Case 4 creates a new ReflectiveInvoker15 on each call, while case 3 returns whatever
         // SharedInstanceHolder3.getInstance() supplies.
         int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
         switch (result) {
             case 4:
            return new ReflectiveInvoker15();

             case 3:
             return SharedInstanceHolder3.getInstance();
         }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleGet(op, args);
    }
}
