/*
 * Builder that collects a title, a description and cancel-button text and turns them into a
 * PromptInfo. Setters return the builder for chaining; title and description reject null at once,
 * and createOptions throws IllegalStateException naming each required field still missing. Cancel
 * text set through withCancelText is not checked.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

final class PromptOptionsBuilder2 extends PromptOptionsBuilder {

    private String title;
    private String description;
    private String cancelButtonText;

    /**
     * Same as withTitle, but typed as BiometricPromptOptions.Builder for callers that chain on
     * that interface.
     */
    public BiometricPromptOptions.Builder title_2(String title) {
        return withTitle(title);
    }

    @Override
    public PromptOptionsBuilder withTitle(String title) {
        if (title == null) {
            // Null is refused with a decoded message, so createOptions sees a null title only when
            // none was ever set.
            throw new NullPointerException(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff816), (short) (RandomSource4.nextRandomInt() ^ 0xfffffd8d)));
        }
        this.title = title;

        return this;
    }

    @Override
    public PromptOptionsBuilder title(String title) {
        return withTitle(title);
    }

    @Override
    public PromptOptionsBuilder withDescription(String description) {
        if (description == null) {
            throw new NullPointerException(ReflectionHelper.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9039)));
        }
        this.description = description;

        return this;
    }

    @Override
    public PromptOptionsBuilder cancelButtonText(String cancelButtonText) {
        return withDescription(cancelButtonText);
    }

    @Override
    public PromptOptionsBuilder withCancelText(String cancelButtonText) {
        // No null check: a null cancel text is stored and passed on to PromptInfo.
        this.cancelButtonText = cancelButtonText;

        return this;
    }

    @Override
    public BasePromptOptions build() {
        return this.createOptions();
    }

    public BiometricPromptOptions build_2() {
        // The cast succeeds only while the PromptInfo from createOptions is a
        // BiometricPromptOptions; otherwise it throws ClassCastException.
        return (BiometricPromptOptions) this.createOptions();
    }

    /** @noinspection ConstantConditions*/
    @Override
    public BasePromptOptions createOptions() {
        // Both required fields are checked before throwing, so one exception lists every missing
        // one; with neither set, both decoded parts are appended, title first.
        if (title == null || description == null) {
            StringBuilder sb = new StringBuilder();
            if (title == null) {
                sb.append(EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x4451), (short) (PcgRandom.getInt() ^ 0x1cdc)));
            }
            if (description == null) {
                sb.append(SecurityUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe74d), (short) (RandomSource4.nextRandomInt() ^ 0xffffb2c5)));
            }
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffcc6d);
            short key1 = (short) (MersenneTwister.nextInt() ^ 0xffff9e63);
            int[] decoded = new int[28];
            CodePointReader source = new CodePointReader("");
            int count = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                decoded[count] = codec.fromValue(key + count + codec.toValue(codePoint) + key1);
                count++;
            }
            // The message is a decoded prefix followed by the parts for the missing fields.
            String message = new StringBuilder().append(new String(decoded, 0, count)).append(sb).toString();

            throw new IllegalStateException(message);
        } else {
            // The cancel text may still be null here.
            return new PromptInfo(title, description, cancelButtonText);
        }
    }
}
