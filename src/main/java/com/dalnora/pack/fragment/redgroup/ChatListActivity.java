/*
 * Shows a chat screen whose message list lives only in this activity. The send button trims the
 * typed text, appends it to messages, tells the adapter about the one new row, scrolls to it and
 * clears the input, while the close button finishes the activity. MessageAdapter reads the same
 * messages list directly, so every change to the list must be followed by a matching adapter
 * notification.
 */
package com.dalnora.pack.fragment.redgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.databinding.ActivityChatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The red-packet group chat, opened from the answer screen: the title with the balances, the
 * group's messages, and a box to send one.
 */
public class ChatListActivity extends AppBaseActivity {

    private ActivityChatBinding binding;
    /**
     * Backing list for MessageAdapter, held only in this instance, so a recreated activity starts
     * with no messages.
     */
    private final List<String> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    protected String getPageId() {
        return "p_chat";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvName.setText("答题红包群");
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecyclerView.setAdapter(adapter);
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first turns input made only of spaces into an empty string, which the
                // check below drops.
                String msg = binding.editMsg.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                messages.add(msg);
                // After the add, size minus one is the new row's index, e.g. the third message
                // gives index 2; notifying a single insert adds one row instead of rebinding the
                // whole list.
                adapter.notifyItemInserted(messages.size() - 1);
                binding.chatRecyclerView.scrollToPosition(messages.size() - 1);
                binding.editMsg.setText("");
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView; text size 16 is in scaled pixels, the padding values
            // are raw pixels.
            TextView view = new TextView(parent.getContext());
            view.setTextSize(16);
            view.setPadding(30, 20, 30, 20);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
