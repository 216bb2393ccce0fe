/*
 * Holds static combiners for the screens' reactive streams; the private constructor keeps the
 * class from being instantiated.
 */
package combine;

import app.main.callbacks.CountType;

import io.reactivex.functions.BiFunction;

import java.util.LinkedHashMap;
import java.util.Map;

/** Combiners shared by the screens' streams. */
public final class Combiners {
  /**
   * The main menu's badge counts from the omissions to justify and the unread messages; unread
   * messages are in the more menu, so the more item carries their count.
   */
  public static final BiFunction<Integer, Integer, Map<CountType, Integer>> mainStateCombiner =
      (omissions, messages) -> {
        // LinkedHashMap keeps insertion order, so iteration yields omissions, messages, then more.
        // For example, 3 omissions and 5 messages give {OMISSIONS=3, MESSAGES=5, MORE=5}.
        Map<CountType, Integer> counts = new LinkedHashMap<>();
        counts.put(CountType.OMISSIONS, omissions);
        counts.put(CountType.MESSAGES, messages);
        counts.put(CountType.MORE, messages);
        return counts;
      };

  private Combiners() {}
}
