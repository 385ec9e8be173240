package app.campaign.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeSet;

import binding.FilterableAdapter;

/**
 * A RecyclerView adapter which groups items in sections, each starting with a header row.
 */
public abstract class SectionedAdapter<T, VH extends RecyclerView.ViewHolder> extends FilterableAdapter<T, VH> {

    // view types that were returned for header rows
    public final TreeSet<Integer> headerPositions = new TreeSet<>();

    /**
     * @return view type used for item rows
     */
    public abstract int getItemTypeCount();

    /**
     * @return total number of sections available
     */
    public abstract int getSectionCount();

    /**
     * @return total number of items in given sectionIndex
     */
    public abstract int getSectionItemCount(int sectionPosition);

    /**
     * @return view type used for header rows
     */
    public abstract int getHeaderViewType();

    @Override
    public int getItemCount() {
        // Each section adds a header row plus its items; sections of 2 and 3 items give 2 + 2 + 3
        // = 7 rows.
        int sectionCount = getSectionCount();
        int itemCount = sectionCount;

        for (int i = 0; i < sectionCount; i++) {
            itemCount += getSectionItemCount(i);
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int itemPosition) {
        // The header type is recorded here because onCreateViewHolder gets only the type;
        // RecyclerView asks for a row's type before creating its holder.
        boolean isHeaderPosition = findSectionPosition(itemPosition).position == -1;
        if (isHeaderPosition) {
            int headerViewType = getHeaderViewType();
            headerPositions.add(headerViewType);
            return headerViewType;
        }

        // All item rows share one type, which must differ from getHeaderViewType, or items are
        // created as headers.
        return getItemTypeCount();
    }

    /**
     * Creates a viewholder for an item row
     *
     * @param viewGroup Container of the expected view.
     * @param itemType  Type of the item.
     * @return ViewHolder implementation according to type argument.
     */
    public abstract VH createItemViewHolder(ViewGroup viewGroup, int itemType);

    /**
     * Creates a viewholder for a header row
     *
     * @see #createItemViewHolder(ViewGroup, int)
     */
    public abstract VH createHeaderViewHolder(ViewGroup viewGroup, int itemType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int itemPosition) {
        final SectionPosition sectionPosition = findSectionPosition(itemPosition);
        boolean isHeaderPosition = sectionPosition.position == -1;
        final int sectionIndex = sectionPosition.section;

        if (isHeaderPosition) {
            bindHeader(viewHolder, sectionIndex);
        } else {
            bindItem(viewHolder, sectionIndex, sectionPosition.position);
        }
    }

    /**
     * Renders a header item
     */
    public abstract void bindHeader(RecyclerView.ViewHolder viewHolder, int section);

    /**
     * Renders an item at given position in this section
     */
    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, int section, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Works only for types already passed through getItemViewType.
        boolean isHeader = headerPositions.contains(itemType);
        return isHeader ?
                createHeaderViewHolder(viewGroup, itemType) :
                createItemViewHolder(viewGroup, itemType);
    }

    /**
     * Find the section and local position (i.e. position in the section) for an item at provided adapter position.
     *
     * @return a new SectionPosition; its position is -1 for a header row
     */
    public final SectionPosition findSectionPosition(int adapterPosition) {
        // Example with sections of 2 and 3 items: position 4 gives 4 - 3 = 1, then 1 - 4 = -3,
        // plus 3 = 0, so section 1, item 0; position 3 gives -1, the header of section 1.
        int position = adapterPosition;
        int sectionIndex;

        int sectionCount = getSectionCount();
        for (sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            int sectionSize = getSectionItemCount(sectionIndex);

            // adapterPosition must be below getItemCount; otherwise the loop ends with section
            // equal to getSectionCount.
            position -= sectionSize + 1 /* item count in a section and the header*/;
            if (position < 0) {
                // the position falls inside this section
                position += sectionSize;
                break;
            }
        }

        SectionPosition sectionPosition = new SectionPosition();
        sectionPosition.position = position;
        sectionPosition.section = sectionIndex;
        return sectionPosition;
    }

    public final class SectionPosition {
        public int position;
        public int section;
    }
}
