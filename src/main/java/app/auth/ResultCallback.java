/*
 * Status callback that turns a message into running the success Runnable, and a FidoException
 * event into a ConsumerTask2 executed through the request factory of the held Deregistration2.
 * onMessage and onEvent go through handle, while the static route maps a FidoException to an
 * operation error for a consumer. Each of them picks its branch from a code modulo
 * MersenneTwister.nextInt() XOR a constant.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

class ResultCallback implements StatusCallback {

    final Deregistration2 service;
    final Runnable callback;
    final Consumer consumer;

    ResultCallback(Deregistration2 deregistration2, Runnable runnable, Consumer consumer) {
        this.service = deregistration2;
        this.callback = runnable;
        this.consumer = consumer;
    }

    private static void deliverError(Consumer consumer, FidoException e) {
        route(155065, consumer, e);
    }

    public static void deliverSuccess(Consumer consumer, FidoException e) {
        route(177572, consumer, e);
    }

    public static Object route(int code, Object... extras) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = code % drift;
        switch (effective) {
            case 1:
                Consumer consumer = (Consumer) extras[0];
                FidoException error = (FidoException) extras[1];
                // This branch calls deliverError, which re-enters route with a different code.
                deliverError(consumer, error);
                break;
            case 3:
                Consumer errorConsumer = (Consumer) extras[0];
                FidoException failure = (FidoException) extras[1];
                // ErrorMapper.toOperationError converts the FidoException before the consumer sees
                // it; a null consumer here throws NullPointerException.
                errorConsumer.accept(ErrorMapper.toOperationError(failure));
                break;
        }
        return null;
    }

    @Override
    public void onMessage(String jwt) {
        handle(102473, jwt);
    }

    @Override
    public void onEvent(FidoException e) {
        handle(132510, e);
    }


    private Object handle(int initialCode, Object... parameters) {
        int effective = initialCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (effective) {
            case 2433:
                String jwt = (String) parameters[0];
                callback.run();
                break;
            case 2458:
                FidoException e3 = (FidoException) parameters[0];
                // The error and the consumer are wrapped in a ConsumerTask2 and passed to execute
                // on the object returned by Deregistration2.getRequestFactory(service), rather
                // than being delivered to the consumer here.
                Deregistration2.getRequestFactory(service).execute(
                        new ConsumerTask2(consumer, e3));
                break;
        }
        return null;
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return handle(initialCode, parameters);
    }
}
