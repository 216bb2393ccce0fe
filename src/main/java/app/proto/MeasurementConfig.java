/*
 * Generated protobuf-style message holding measurement settings: boolean flags, a version, an app
 * id, an optional policy and a repeated list of event entries. Presence of optional fields is
 * tracked as bits in bitField and read by the has methods. The static setters change a given
 * instance in place, while DEFAULT_INSTANCE, registered at class load, serves as the prototype for
 * newBuilder and the shared empty message.
 */
package app.proto;

import java.util.List;
import java.util.Objects;

public final class MeasurementConfig
        extends ProtoMessage
        implements ProtoMessageOrBuilder
{
        /**
         * Presence bits: 1 version, 2 appId, 8 policy, 64 debug; a field counts as set only when
         * its bit is on, whatever its value.
         */
        private int bitField;
        private boolean reserved;
        private DefaultOptions policy;
        private int version;
        private boolean debug;
        private boolean anonymized;
        private boolean trusted;
        private String appId = "";
        private ProtoList events = EmptyLists.EMPTY;
        /**
         * Declared before the static block, so it is already constructed when the block registers
         * it.
         */
        private static final MeasurementConfig DEFAULT_INSTANCE = new MeasurementConfig();

        // Dispatches the generated-message operations by their index.
        @Override
        public final Object dynamicMethod(int i, Object param1, Object param2)
        {
                // The operation index is shifted down by one, so i = 1 returns 1, i = 3 the
                // schema, i = 4 a new message, i = 5 a new builder and i = 6 the default instance;
                // i = 2 and any other index return null.
                switch(i - 1)
                {
                        case 0:
                        		return (byte)1;
                        case 2: {
                                // EventEntry.class tells the schema which type fills the repeated
                                // events field.
                                Object[] obj = new Object[]{"", "", "", "", EventEntry.class, "", "", "", "", ""};
                                return new SchemaInfo(DEFAULT_INSTANCE, "", obj);
                        }
                        case 3:
								return new MeasurementConfig();
                        case 4:
               		            return new MeasurementConfigBuilder(null);
                        case 5:
                        		return DEFAULT_INSTANCE;
                }
                return null;
        }

        public final boolean isAnonymized()
        {
                return anonymized;
        }

        public final boolean isTrusted()
        {
                return trusted;
        }

        public final boolean isDebug()
        {
                return debug;
        }

        /**
         * Tests bit 8; the policy field alone can still be null, which getPolicy covers.
         */
        public final boolean hasPolicy()
        {
                return (bitField & 8) != 0;
        }

        public final boolean hasVersion()
        {
                return (bitField & 1) != 0;
        }

        public final boolean hasDebug()
        {
                return (bitField & 64) != 0;
        }

        public final int getEventsCount()
        {
                return events.size();
        }

        public final int getVersion()
        {
                return version;
        }

        public static MeasurementConfigBuilder newBuilder()
        {
                return (MeasurementConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MeasurementConfig getDefaultInstance()
        {
                return DEFAULT_INSTANCE;
        }

        public final EventEntry getEvent(int i)
        {
                return (EventEntry) events.get(i);
        }

        public final DefaultOptions getPolicy()
        {
                DefaultOptions defaultOptions = policy;
                // Never returns null: an unset policy yields the shared DefaultOptions default.
                return defaultOptions == null ? DefaultOptions.getDefaultInstance() : defaultOptions;
        }

        public final String getAppId()
        {
                return appId;
        }

        public final List getEventsList()
        {
                return events;
        }

        public static void setAppId(MeasurementConfig measurementConfig, String string)
        {
                // Marks appId as present even when the new string is empty.
                measurementConfig.bitField |= 2;
                measurementConfig.appId = string;
        }

        public static void setEvent(MeasurementConfig measurementConfig, int i, EventEntry eventEntry)
        {
                // Null entries are rejected before the list is touched, so the list never holds
                // null.
                Objects.requireNonNull(eventEntry);
                Object obj = measurementConfig.events;
                // An immutable list is replaced by a mutable copy before it is changed.
                if (!((ProtoList) obj).isMutable()) {
						measurementConfig.events = ProtoMessage.mutableCopy((ProtoList) obj);
                }
                // i must be an existing position; this replaces an entry and does not grow the
                // list.
                measurementConfig.events.set(i, eventEntry);
        }

        static
        {
                ProtoMessage.registerDefaultInstance(MeasurementConfig.class, DEFAULT_INSTANCE);
        }
}
