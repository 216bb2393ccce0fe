/*
 * Optional that is always present; equality, hashing and printing all delegate to the held value.
 */
package app.proto;

public final class PresentOptional
        extends OptionalValue
{
        /**
         * Not null-checked here, yet equals, hashCode and toString all dereference it, so a null
         * value makes them throw NullPointerException.
         */
        public final Object value;

        public PresentOptional(Object object)
        {
                value = object;
        }

        @Override
        public final Object get()
        {
                return value;
        }

        @Override
        public final boolean isPresent()
        {
                return true;
        }

        @Override
        public final boolean equals(Object object)
        {
                // Only another PresentOptional can be equal; any other object, including an absent
                // optional, gives false.
                if (object instanceof PresentOptional)
                {
                        PresentOptional optional = (PresentOptional) object;
                        return value.equals(optional.value);
                }
                return false;
        }

        @Override
        public final int hashCode()
        {
                // The value's hash plus a fixed constant, so equal values still give equal hashes,
                // as equals requires.
                return value.hashCode() + 1502476572;
        }

        @Override
        public final String toString() {
                String valstr = value.toString();
                // Sized for the value text plus 13 characters: 12 for "Optional.of(" and 1 for
                // ")".
                StringBuilder stringBuilder = new StringBuilder(valstr.length() + 13);
				return androidx.fragment.app.a_2.q(stringBuilder, "Optional.of(", valstr, ")");
        }
}
