/*
 * Message type with three fields and one default instance, which is registered with v6_2 when the
 * class loads. r hands out that instance, new instances, a builder and schema data on request.
 */
package app.proto;

public final class ProtoMessage extends v6_2 implements w7_2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int flags_;
    private String label_ = "";
    private String name_ = "";

    static {
        // Static initialization finishes before getDefaultInstance can run, so callers never see a
        // null default.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        v6_2.p(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's requests, selected by operation number.
    @Override
    public final Object r(int i, Object obj, Object obj2) {
        // Operation numbers start at 1, and i - 1 maps them to cases 0 to 5; for example, i of 5
        // reaches case 4 and returns ProtoBuilder(0), which starts from the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", ""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new f8_2(protoMessage, "", os);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
