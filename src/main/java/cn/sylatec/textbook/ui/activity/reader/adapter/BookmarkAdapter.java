/*
 * Lists the reader's notes. Each row shows a BookNote's chapter title, its modified time formatted
 * by DateFormatter, its selected text, and its title after a string-resource prefix. The list is
 * held by reference and replaced as a whole through setItems, which refreshes the list. The theme
 * given at construction stays fixed, and defaultDark switches rows to night colors and a different
 * title icon.
 */
package cn.sylatec.textbook.ui.activity.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sylatec.common.util.ViewHolder;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.util.DateFormatter;

import java.util.List;

/**
 * 书签适配器
 *
 */
public class BookmarkAdapter extends BaseAdapter {

    /**
     * Every element must be a BookNote or null, since getView casts each one.
     */
    private List items;
    private LayoutInflater inflater;
    private Context context;
    private String theme;

    public BookmarkAdapter(Context ctx, List texts, String theme){
        this.context = ctx;
        this.inflater = LayoutInflater.from(context);
        items = texts;
        this.theme = theme;
    }

    public void setItems(List items){
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same id may refer to a different note after setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is passed in.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_reader_bookmarks_item, parent,
                    false);
        }
        TextView tvChapter = ViewHolder.get(convertView, R.id.reader_tv_bookmark_chapter_name);
        TextView tvTime = ViewHolder.get(convertView, R.id.reader_tv_bookmark_time);
        TextView tvText = ViewHolder.get(convertView, R.id.reader_tv_bookmark_text);
        TextView tvNoteTitle = ViewHolder.get(convertView, R.id.reader_tv_note_title);

        // Night colors are set only for defaultDark and are never reset otherwise. Because theme
        // is fixed per adapter, all rows of one adapter look the same.
        if (theme.equals("defaultDark")){
            tvChapter.setTextColor(context.getResources().getColor(R.color.book_night_text_sub));
            tvTime.setTextColor(context.getResources().getColor(R.color.book_night_light_text));
            tvText.setTextColor(context.getResources().getColor(R.color.book_night_text_date_bar));
            tvNoteTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_title_marklabel_2, 0, 0, 0);
            tvNoteTitle.setTextColor(context.getResources().getColor(R.color.book_night_light_blue));
        }

        cn.sylatec.textbook.ui.activity.reader.model.BookNote bookNote = (cn.sylatec.textbook.ui.activity.reader.model.BookNote) items.get(position);
        // For a null entry the texts are left unset, so a recycled row keeps what it showed
        // before.
        if (bookNote != null){
            tvChapter.setText(bookNote.chapterTitle);
            tvTime.setText(DateFormatter.formatTimestamp(bookNote.modifiedTime, true));
            tvText.setText(bookNote.selectedText);
            // The prefix and title are joined with no separator, so a prefix P and a title T give
            // PT.
            tvNoteTitle.setText(context.getResources().getString(R.string.reader_dl_note_title) + bookNote.title);
        }
        return convertView;
    }

}
