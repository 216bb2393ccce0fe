package app.util;

import java.util.Objects;

/**
 * Holds a pair of object references
 *
 * @param <F> The type of the first object
 * @param <S> The type of the second object
 */
public class PairHolder<F, S> {

  /**
   * The first object of this {@link PairHolder}
   */
  public F first;

  /**
   * The second object of this {@link PairHolder}
   */
  public S second;

  /**
   * Creates a new instance of this class. Only the reference of the objects will be stored here.
   * It is possible to pass a null value to this pair
   *
   * @param first First value
   * @param second Second value
   */
  public PairHolder(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof PairHolder) {
      PairHolder p = (PairHolder) o;
      // Objects.equals makes null fields compare equal to null.
      return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR of field hashes, with null as 0; swapped pairs and pairs of equal values collide, as (a,
    // a) gives 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    // Null fields print as "null"; example output: Pair{a b}.
    return "Pair{"
        + String.valueOf(first) + " "
        + String.valueOf(second)
        + String.valueOf('}');
  }
}
