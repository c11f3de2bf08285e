/*
 * Formats a message by appending the fragment and, unless fragment_option is true, trackingData,
 * requestParams and extra, in that order. Each time that case runs, it first asks the
 * TaskDispatcher to schedule StaticInitializer. format reaches the work through createMessage,
 * whose case is picked at run time from a MersenneTwister-derived modulus; an unmatched case
 * returns null.
 */
package app.auth;

public class MessageBuilder implements StringFormatter {

    private final TaskDispatcher store;

    public MessageBuilder(TaskDispatcher store) {
        this.store = store;
    }

    private Object createMessage(int a, Object... v) {
        Object request = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2491:
                request = (String)v[0];
                boolean fragment_option = (Boolean)v[1];
                String trackingData = (String)v[2];
                String requestParams = (String)v[3];
                String extra = (String)v[4];

                // The scheduling happens before any appending, on every call that reaches this
                // case, whatever the flag is.
                store.scheduleTask(StaticInitializer.class);

                StringBuilder builder = new StringBuilder();
                builder.append(request);

                // StringBuilder appends a null argument as the text null, so absent parts are not
                // simply skipped.
                if (!fragment_option) {
                    builder.append(trackingData);
                    builder.append(requestParams);
                    builder.append(extra);
                }

                request = builder.toString();
                break;
        }
        return request;
    }

    public Object invoke(int a, Object... v) {
        return createMessage(a, v);
    }

    @Override
    public String format(String fragment, boolean fragment_option, String trackingData, String requestParams, String extra) {
        return (String) createMessage(140046, fragment, fragment_option, trackingData, requestParams, extra);
    }
}
