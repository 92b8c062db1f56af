/*
 * Lists the reader's bookmark history. Each row shows a BookBookmark's chapter title, its created
 * time formatted by DateFormatter, and its bookmark text with spaces removed. Rows are recycled.
 * setItems replaces the whole list and triggers a redraw, and a defaultDark theme switches the
 * three texts to night colors.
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
 * Same pattern as BookmarkAdapter, for BookBookmark entries.
 */
public class HistoryAdapter extends BaseAdapter {

    /**
     * Every element must be a BookBookmark or null, since getView casts each one.
     */
    private List items;
    private LayoutInflater inflater;
    private Context context;
    private String theme;

    public HistoryAdapter(Context ctx, List texts, String theme){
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
        // Ids are plain positions, so they do not follow an entry across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_reader_history_item, parent,
                    false);
        }
        TextView tvChapter = ViewHolder.get(convertView, R.id.reader_tv_history_chapter_name);
        TextView tvTime = ViewHolder.get(convertView, R.id.reader_tv_history_time);
        TextView tvText = ViewHolder.get(convertView, R.id.reader_tv_read_position);

        // Only text colors change for defaultDark; this layout has no title icon to swap.
        if (theme.equals("defaultDark")){
            tvChapter.setTextColor(context.getResources().getColor(R.color.book_night_text_sub));
            tvTime.setTextColor(context.getResources().getColor(R.color.book_night_light_text));
            tvText.setTextColor(context.getResources().getColor(R.color.book_night_text_date_bar));
        }

        cn.sylatec.textbook.ui.activity.reader.model.BookBookmark bookNote = (cn.sylatec.textbook.ui.activity.reader.model.BookBookmark) items.get(position);
        if (bookNote != null){
            tvChapter.setText(bookNote.chapterTitle);
            tvTime.setText(DateFormatter.formatTimestamp(bookNote.createdTime, true));
            // replaceAll removes only plain space characters, so "a b c" becomes "abc" while tabs
            // and line breaks stay. bookmarkText must not be null.
            tvText.setText(bookNote.bookmarkText.replaceAll(" ", ""));
        }
        return convertView;
    }

}
