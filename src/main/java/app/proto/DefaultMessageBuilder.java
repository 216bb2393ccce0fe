/*
 * Builder that starts from the message returned by DefaultInstances.getDefaultInstance(); both
 * constructors begin from that same instance.
 */
package app.proto;

import app.util2.ResourceUtils;

public final class DefaultMessageBuilder
        extends AbstractMessageBuilder
        implements ProtoMessageOrBuilder
{

        public DefaultMessageBuilder(ResourceUtils resUtils)
        {
                super(DefaultInstances.getDefaultInstance());
        }

        public DefaultMessageBuilder()
        {
                super(DefaultInstances.getDefaultInstance());
        }
}
