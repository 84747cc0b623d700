/*
 * RecyclerView adapter listing five fixed playback speeds, from 2.0 down to 0.5, and highlighting
 * the selected row in blue. The constructor's index sets the initial selection. A row click stores
 * that row's position and redraws every row so that only one stays highlighted. It then passes the
 * parsed speed and the position to the registered listener.
 */
package com.tencent.polyvideoplayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.polyvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    /**
     * A float holding a row position, compared with position in onBindViewHolder. Index 3 matches
     * the 1.0 row, and an index outside 0 to 4 highlights nothing.
     */
    private float mIndex = 3;

    private OnMyClickListener mClickListener;

    public SpeedAdapter(Context context, int index) {
        super();
        mContext = context;
        mIndex = index;
        newData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_txt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (mIndex == position) {
            ((ViewHolder) holder).tvSpeed.setTextColor(Color.parseColor("#456EFF"));
        } else {
            ((ViewHolder) holder).tvSpeed.setTextColor(Color.parseColor("#FFFFFF"));
        }
        ((ViewHolder) holder).tvSpeed.setText(mList.get(position) + "X");

        ((ViewHolder) holder).speedMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndex = position;
                // A full refresh is needed because the previously highlighted row must also be
                // rebound to white.
                notifyDataSetChanged();
                if (mClickListener != null) {
                    // The speed is parsed from the label string, so every entry in mList must be a
                    // valid float.
                    mClickListener.onMyClick(Float.parseFloat(mList.get(position)),position);
                }
            }
        });
    }

    /**
     * 获取总条数
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout speedMain;
        TextView tvSpeed;

        ViewHolder(@NonNull View view) {
            super(view);
            speedMain = view.findViewById(R.id.speed_main);
            tvSpeed = view.findViewById(R.id.tv_speed);
        }
    }

    private void newData() {
        mList = new ArrayList<>();
        mList.add("2.0");
        mList.add("1.5");
        mList.add("1.25");
        mList.add("1.0");
        mList.add("0.5");
    }

    /**
     * After this, getItemCount returns 0, and the list is never refilled because newData runs only
     * in the constructor.
     */
    public void clearData() {
        if (mList != null) {
            mList.clear();
        }
    }


    public void setMyClickListener(OnMyClickListener listener) {
        mClickListener = listener;
    }

    public interface OnMyClickListener {
        void onMyClick(float speed,int position);
    }
}
