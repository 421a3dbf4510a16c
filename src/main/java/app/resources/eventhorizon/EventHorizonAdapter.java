package app.resources.eventhorizon;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;

/**
 * The tracked events, one row each: the event's name over the time it was tracked and the
 * tracker that sent it. A tapped row goes to the host.
 */
public class EventHorizonAdapter extends ContextBaseAdapter<JSONObject> {

    private final EventHorizonHost host;

    /** The host is the activity showing the list. */
    public EventHorizonAdapter(EventHorizonHost host, ImageLoaderHelper imageLoader) {
        super((FragmentActivity) host, imageLoader);
        this.host = host;
    }

    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        final JSONObject event = getDataItem(position);
        TextView name = (TextView) holder.itemView.findViewById(android.R.id.text1);
        TextView detail = (TextView) holder.itemView.findViewById(android.R.id.text2);
        name.setText(event.optString("event_name"));
        detail.setText(DateFormat.format("HH:mm:ss", event.optLong("timestamp")) + "  " + event.optString("event_logger"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onEventSelected(event);
            }
        });
    }
}
