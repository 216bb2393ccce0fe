/*
 * Supplies default temporal behaviour and component lookup to subclasses, which report field
 * values through getLong and isSupported. range picks the valid range for a field, and get checks
 * the field's value against that range. The class also declares abstract drawing, view and
 * scheduling hooks, and its text getters return null.
 */
package android.support.v4.media;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import components.ComponentLookup;

import inject.InstanceProvider;

import java.util.Set;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;
import org.threeten.bp.temporal.ChronoField;

public abstract class b_2 implements TemporalAccessor, TemporalAdjuster, ComponentLookup {
   @Override
   public int get(TemporalField field) {
      // Throws a DateTimeException when the value is outside the field's range or does not fit in
      // an int, so subclasses need not validate it themselves.
      return range(field).checkValidIntValue(getLong(field), field);
   }

   @Override
   public Object query(TemporalQuery query) {
      // Zone, chronology and precision queries answer null; every other query is run against this
      // object.
      if (query != TemporalQueries.zoneId() && query != TemporalQueries.chronology() && query != TemporalQueries.precision()) {
         return query.queryFrom(this);
      }
      return null;
   }

   public String getContentDescription() {
      return null;
   }

   public String getTitle() {
      return null;
   }

   public abstract Path createRectPath(float left, float top, float right, float bottom);

   public String getSubtitle() {
      return null;
   }

   public abstract boolean isActive();

   public abstract View getChildAt(int index);

   public abstract void selectPosition(int position);

   public abstract void setTypefaceStyle(Typeface typeface, boolean style);

   public abstract boolean isReady();

   public abstract void postAction(Runnable action);

   @Override
   public Object getComponent(Class type) {
      InstanceProvider provider = getProvider(type);
      if (provider == null) {
         return null;
      }
      return provider.get();
   }

   @Override
   public ValueRange range(TemporalField field) {
      if (field instanceof ChronoField) {
         // ChronoField ranges are fixed, so support is checked here and the field's own range is
         // returned; other fields refine their range against this object.
         if (!isSupported(field)) {
            throw new UnsupportedTemporalTypeException(d_2.concatField("Unsupported field: ", field));
         }
         return field.range();
      }
      return field.rangeRefinedBy(this);
   }

   @Override
   public Set getSetOf(Class type) {
      // There is no null check here, so a set provider must exist for the type, and its value must
      // be a Set or the cast fails.
      return (Set) getSetProvider(type).get();
   }
}
