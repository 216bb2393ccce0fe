/*
 * d5_2 subclass whose conversion method a returns its input unchanged, handing the owner and both
 * strings to the base constructor.
 */
package app.proto;

public final class IdentityConverter extends d5_2 {
    public IdentityConverter(b5_2 owner, String first, String second) {
        super(owner, first, second);
    }

    @Override
    public final Object a(Object value) {
        return value;
    }
}
