/*
 * Turns each emitted list of omissions into summary texts on the view model: a lesson-mode count,
 * a total, and one count for each of three justification states. Items are grouped by
 * justification state in the order first seen. Each count is formatted from a string resource
 * through the view model's context. A count that is missing or zero becomes an empty string, so
 * its text is cleared.
 */
package ui.tabs;

import androidx.lifecycle.Observer;

import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.ui.omission.list.OmissionsViewModelImpl;
import hu.obroria.guardian.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

public final class OmissionsObserver implements Observer {

    public final OmissionsViewModelImpl viewModel;

    public OmissionsObserver(OmissionsViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The unchecked cast expects a list of omissions. A null emission fails the instanceof
        // test and throws NullPointerException at iterator().
        List<Omission> items = (List<Omission>) obj;
        int lessonCount = 0;
        // An empty list gives a count of zero without iterating.
        if (items instanceof Collection && items.isEmpty()) {
            lessonCount = 0;
        } else {
            Iterator<Omission> it = items.iterator();
            while (it.hasNext()) {
                // Only Lesson-mode items are counted. If the int count wraps negative,
                // throwCountOverflow throws.
                if (it.next().getMode() == Omission.LessonType.Lesson && (lessonCount = lessonCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        final String lessonOmissionText;
        // The lesson text appears only for a mix. With 5 items of which 2 are lessons it shows 2;
        // with 0 lessons, or with all 5 being lessons, it is empty.
        if (lessonCount == 0 || lessonCount == items.size()) {
            lessonOmissionText = "";
        } else {
            lessonOmissionText = viewModel.context.getString(R.string.Omissions_LessonOmissionCount, lessonCount);
        }
        viewModel.setLessonOmissionsText(lessonOmissionText);
        // LinkedHashMap keeps the states in the order they are first met in the list.
        LinkedHashMap<Omission.JustificationState, List<Omission>> itemsGroupedByState = new LinkedHashMap();
        for (Omission omission : items) {
            Omission.JustificationState state = omission.getJustificationState();
            List<Omission> list = itemsGroupedByState.get(state);
            if (list == null) {
                list = new ArrayList<>();
                itemsGroupedByState.put(state, list);
            }
            list.add(omission);
        }
        // mapCapacity sizes the map for the number of groups, so filling it never resizes.
        LinkedHashMap<Object, Integer> countsByState = new LinkedHashMap(MapsKt.mapCapacity(itemsGroupedByState.size()));
        for (Map.Entry entry : itemsGroupedByState.entrySet()) {
            countsByState.put(entry.getKey(), Integer.valueOf(((List) entry.getValue()).size()));
        }
        // Summing the group sizes equals items.size(), since each item lands in exactly one group.
        // For example, 3 justified and 2 unjustified give a total of 5.
        final String totalOmissionsText = viewModel.context.getString(R.string.Omissions_TotalCount, CollectionsKt.sumOfInt(countsByState.values()));
        viewModel.setTotalOmissionsText(totalOmissionsText);
        // A state with no items has no map entry, so get returns null. A null or zero count leaves
        // the text empty; a BeJustified count of 4 formats with 4.
        Integer count = countsByState.get(Omission.JustificationState.BeJustified);
        String beJustifiedCount;
        if (count != null) {
            if (!Boolean.valueOf(count.intValue() > 0)) {
                count = null;
            }
            Integer n = count;
            beJustifiedCount = (n != null)? viewModel.context.getString(R.string.Omissions_ToBeJustifiedCount, n): null;
        } else {
            beJustifiedCount = null;
        }
        if (beJustifiedCount == null){
            beJustifiedCount = "";
        }
        viewModel.setToBeJustifiedText(beJustifiedCount);
        // Same null-or-zero rule, applied to UnJustified.
        Integer unjustifiedCount = countsByState.get(Omission.JustificationState.UnJustified);
        String unjustifiedCountText;
        if (unjustifiedCount != null) {
            if (!Boolean.valueOf(unjustifiedCount > 0)) {
                unjustifiedCount = null;
            }
            unjustifiedCountText = (unjustifiedCount != null)? viewModel.context.getString(R.string.Omissions_UnjustifiedCount, unjustifiedCount): null;
        } else {
            unjustifiedCountText = null;
        }
        if (unjustifiedCountText == null) {
            unjustifiedCountText = "";
        }
        viewModel.setUnjustifiedText(unjustifiedCountText);
        // Same rule for Justified, the last of the three state texts set.
        Integer justifiedCount = countsByState.get(Omission.JustificationState.Justified);
        String justifiedCountText;
        if (justifiedCount != null) {
            if (!Boolean.valueOf(justifiedCount.intValue() > 0)) {
                justifiedCount = null;
            }
            justifiedCountText = (justifiedCount != null)? viewModel.context.getString(R.string.Omissions_JustifiedCount, justifiedCount): null;
        } else {
            justifiedCountText = null;
        }
        if (justifiedCountText == null) {
            justifiedCountText = "";
        }
        viewModel.setJustifiedText(justifiedCountText);
    }
}
