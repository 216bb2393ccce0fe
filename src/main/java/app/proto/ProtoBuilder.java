/*
 * Builder starting from d4_2.s() when i is 1 and from ProtoMessage's default instance for any
 * other value.
 */
package app.proto;

public final class ProtoBuilder extends r6_2 implements w7_2 {
    public ProtoBuilder(int i) {
        super(i != 1 ? ProtoMessage.getDefaultInstance() : d4_2.s());
    }
}
