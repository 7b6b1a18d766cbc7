/*
 * Builds an eight-column GridView with one emoji text cell per code point. A tap on a cell
 * replaces the EditText's current selection with that emoji, or inserts it at the cursor when
 * nothing is selected. The caller adds getView() to its own layout.
 */
package cc.orange.utils.emojis;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Emoji picker grid that inserts the tapped emoji into an EditText at the cursor. */
public class EmoticonBoard {
    /**
     * Unicode code points. Each one becomes one string below; values above 0xFFFF take two Java
     * chars, a surrogate pair.
     */
    private static final int[] CODES = {
            0x1F600, 0x1F602, 0x1F603, 0x1F604, 0x1F609, 0x1F60A, 0x1F60D, 0x1F618,
            0x1F61C, 0x1F60E, 0x1F914, 0x1F633, 0x1F62D, 0x1F621, 0x1F631, 0x1F634,
            0x1F44D, 0x1F44F, 0x1F64F, 0x1F4AA, 0x2764, 0x1F339, 0x1F389, 0x1F60F
    };
    private final GridView gridView;

    public EmoticonBoard(Context context, ViewGroup parent, String targetId, EditText edit) {
        List<String> emojis = new ArrayList<>();
        for (int code : CODES) {
            emojis.add(new String(Character.toChars(code)));
        }
        // Cell height: 44dp converted to pixels, shared by every cell.
        int cell = RongUtils.dip2px(44);
        gridView = new GridView(context);
        gridView.setNumColumns(8);
        gridView.setGravity(Gravity.CENTER);
        gridView.setBackgroundColor(Color.WHITE);
        gridView.setSelector(android.R.color.transparent);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Resource id 0 is passed because getView below builds its own TextView and never uses the
        // adapter's layout resource.
        gridView.setAdapter(new ArrayAdapter<String>(context, 0, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                // A recycled TextView is reused. Its layout params, gravity and text size are set
                // again each time, so reused and new cells look the same.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tv.setText(getItem(position));
                return tv;
            }
        });
        gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            Editable text = edit.getText();
            // Selection bounds are -1 when the field has no selection, so they are clamped to 0.
            // min and max also order a backwards selection. Example: a selection from 5 back to 2
            // replaces chars 2 to 5; with no cursor, the emoji is inserted at position 0.
            int start = Math.max(edit.getSelectionStart(), 0);
            int end = Math.max(edit.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), emojis.get(position));
        });
    }

    public View getView() {
        return gridView;
    }
}
