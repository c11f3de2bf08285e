/*
 * Adds nothing to ChannelBindingsBuilder and behaves exactly like it.
 */
package app.auth;

public class ChannelBindingsBuilderImpl extends ChannelBindingsBuilder {
}
