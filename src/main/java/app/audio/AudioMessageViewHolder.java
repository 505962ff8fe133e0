/*
 * Binds one audio chat message into a list row. It sizes and themes the bubble, then shows one
 * control state: upload spinner, resend, download prompt, download spinner, or a play/pause player
 * with a seek bar. The state depends on the message status, whether a local file covers the
 * attachment size, and whether a download is running. Playback position lives in
 * AudioProgressStore under the URL from buildDownloadUrl, which is also the key given to
 * AudioPlayer. A per-URL listener feeds position and stop state back through onAudioProgress,
 * while transfer progress arrives by message id through updateUploadProgress. The last bound chat
 * and message are kept in fields that clicks and callbacks read, so bind must run before any of
 * them.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout;
import com.zoho.livechat.android.utils.CommonUtil;
import com.zoho.livechat.android.utils.ImageUtils;

import app.resources3.Color;
import app.resources3.DrawableIds;
import app.resources3.ViewIds;

import views.ViewBackgroundUtils;

import java.io.File;
import java.net.URLEncoder;

import kotlin.Unit;

import listeners.ChatActionListener;

import helpers.AudioDownloadManager;
import helpers.AudioPlayer;
import helpers.AudioProgressStore;
import theme.ColorUtil;

import fonts.FontUtils;

public class AudioMessageViewHolder extends BaseCardHolder {
    public LinearLayout audioView;
    public ConstraintLayout audioParent;
    public ConstraintLayout statusLayout;
    public MobilistenFlexboxLayout flexLayout;
    public ImageView actionIcon;
    public ImageView cancelIcon;
    public TextView durationView;
    public SeekBar seekBar;
    /**
     * Replaced on every bind. The action click, updateUploadProgress and the rebind path all read
     * it, so they dereference whatever message this row showed last.
     */
    public Message message;
    public CircularProgressView progressBar;
    public ImageView statusIcon;
    public ImageView flexStatusIcon;
    public TextView timeView;
    public TextView flexTimeView;
    public LinearLayout audioLayout;
    public TextView commentView;
    public RelativeLayout actionParent;
    public RelativeLayout downloadParent;
    public RelativeLayout downloadProgressParent;
    /**
     * Stored next to message in bind so that a click handled after binding can rebind the row with
     * the same chat.
     */
    public SalesIQChat chat;

    /**
     * Looks up the child views once and applies the duration and time fonts. The audio view's
     * width is fixed to getMessageWidth() with wrap-content height. The cast requires that view to
     * sit directly in a ConstraintLayout.
     */
    public AudioMessageViewHolder(View view, boolean isOperator, ChatActionListener listener) {
        super(view,isOperator);

        audioView = view.findViewById(ViewIds.siq_msg_audio_view);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) audioView.getLayoutParams();
        layoutParams.width = getMessageWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        audioView.setLayoutParams(layoutParams);

        audioLayout = view.findViewById(ViewIds.siq_audio_layout);

        audioParent = view.findViewById(ViewIds.siq_audioparent);

        actionIcon = view.findViewById(ViewIds.siq_audio_action_icon);
        downloadParent = view.findViewById(ViewIds.siq_audio_download_parent);
        downloadProgressParent = view.findViewById(ViewIds.siq_audio_download_progress_parent);
        actionParent = view.findViewById(ViewIds.siq_action_parent);
        progressBar = view.findViewById(ViewIds.siq_audio_progressbar);
        cancelIcon = view.findViewById(ViewIds.siq_audio_cancel_icon);
        seekBar = view.findViewById(ViewIds.siq_audio_seekbar);
        durationView = view.findViewById(ViewIds.siq_audio_duration);
        durationView.setTypeface(FontUtils.getDurationTypeface());

        statusLayout = view.findViewById(ViewIds.siq_audio_status_layout);
        flexLayout = view.findViewById(ViewIds.siq_audio_flex_layout);
        timeView = view.findViewById(ViewIds.siq_audio_timeView);
        timeView.setTypeface(FontUtils.getTimeTypeface());
        flexTimeView = view.findViewById(ViewIds.siq_audio_flex_timeView);
        flexTimeView.setTypeface(FontUtils.getTimeTypeface());
        statusIcon = view.findViewById(ViewIds.siq_audio_status_icon);
        flexStatusIcon = view.findViewById(ViewIds.siq_audio_flex_status_icon);
        commentView = view.findViewById(ViewIds.siq_audio_commentView);

        // Only the download-progress area gets a handler here. showResendState reuses that same
        // area, so one handler serves both the in-progress and the failed state. The lambda reads
        // the chat and message fields when tapped, not when the holder is built.
        downloadProgressParent.setOnClickListener(v -> onActionClicked(listener, v));
    }

    /**
     * isOperator selects the operator colours and hasComment selects the with-comment variant,
     * giving four possible resources.
     */
    public static int getActionIconColorRes(boolean isOperator, boolean hasComment) {
        // For example, a visitor message with a caption, (false, true), picks the
        // visitor-with-comment colour; an operator message without one, (true, false), picks the
        // plain operator colour.
        return isOperator ? hasComment ? Color.siq_chat_audio_action_icon_color_operator_with_comment : Color.siq_chat_audio_actioniconcolor_operator : hasComment ? Color.siq_chat_audio_action_icon_color_visitor_with_comment : Color.siq_chat_audio_actioniconcolor_visitor;
    }

    /**
     * Returns Unit so it can be passed as a callback. A rebind happens only when redraw is
     * true.
     */
    private Unit onMessageUpdated(Boolean redraw, Message message) {
        if (redraw) {
            bind(chat,message);
        }
        return Unit.INSTANCE;
    }

    private void onActionClicked(ChatActionListener listener, View v) {
        // Hands the base-class handler the current message, the cancel icon and onMessageUpdated,
        // so that handler can request a redraw with an updated message.
        onActionClick(chat, message, cancelIcon, listener, this::onMessageUpdated);
    }

    @Override
    public void bind(final SalesIQChat chat, final Message message) {
        // The base bind runs first. The fields are then stored so every callback registered below
        // reads this message.
        super.bind(chat, message);
        this.message = message;
        this.chat = chat;
        // Hidden by default and made visible again only in the caption branch, so a recycled row
        // never keeps a previous caption.
        commentView.setVisibility(View.GONE);
        // The flex time colour and status icon are set for both senders even though the flex row
        // only shows when there is a caption.
        if (isOperator) {
            // hide the statusIcon for operator message
            flexStatusIcon.setVisibility(View.GONE);
            flexTimeView.setTextColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_message_time_textcolor_operator));
        } else {
            flexTimeView.setTextColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_message_time_textcolor_visitor));
            // show the statusIcon for visitor message
            flexStatusIcon.setVisibility(View.VISIBLE);
            setStatusIcon(flexStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
        }
        // Reset before choosing a state, so a recycled row does not keep another message's
        // position. The downloaded-file branch restores the stored value afterwards.
        seekBar.setProgress(0);
        // The same string is the network source for a download and the key for AudioPlayer and
        // AudioProgressStore. Rows built from the same conversation and attachment therefore share
        // one playback state.
        String downloadUrl = buildDownloadUrl(chat, message.getAttachment());
        String time = message.getFormattedTime();
        // Any non-null comment counts as a caption, so even an empty one switches the row to the
        // flex layout.
        boolean isCaptionAvailable = message.getComment() != null;

        // With a caption, time and status move into the flex row below the comment and padding is
        // 10dp on all sides. Without one, the separate status layout shows them and the bottom
        // padding is zero.
        if (isCaptionAvailable) {
            statusLayout.setVisibility(View.GONE);
            flexLayout.setVisibility(View.VISIBLE);
            audioLayout.setPadding(FontUtils.dpToPx(10),FontUtils.dpToPx(10),FontUtils.dpToPx(10),FontUtils.dpToPx(10));
            commentView.setVisibility(View.VISIBLE);
            MessagesAdapter.setFormattedText(commentView, message.getComment(), isOperator);
            flexTimeView.setText(time);

            // Each sender branch tints the progress ring, cancel glyph, seek-bar track and thumb,
            // download circle and timer with its own with-comment colours.
            if (isOperator) {
                progressBar.setColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_action_icon_color_operator_with_comment));
                cancelIcon.setColorFilter(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_action_icon_color_operator_with_comment));
                audioParent.setBackgroundResource(DrawableIds.salesiq_messagecontainer_background_visitor);
                audioParent.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(), Color.siq_chat_message_backgroundcolor_operator));
                seekBar.getProgressDrawable().setColorFilter(ColorUtil.resolveColor(seekBar.getContext(), Color.siq_chat_audio_seekbar_color_operator_with_comment), PorterDuff.Mode.SRC_IN);
                downloadParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL,ColorUtil.resolveColor(downloadParent.getContext(),Color.siq_chat_audio_action_icon_background_color_operator_with_comment)));
                commentView.setTextColor(ColorUtil.resolveColor(commentView.getContext(),android.R.attr.textColorPrimary));
                durationView.setTextColor(ColorUtil.resolveColor(durationView.getContext(),Color.siq_chat_audio_timer_text_color_operator_with_comment));
                seekBar.getThumb().setTint(ColorUtil.resolveColor(seekBar.getContext(),Color.siq_chat_audio_seekbar_thumb_color_operator_with_comment));
            }else {
                progressBar.setColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_action_icon_color_visitor_with_comment));
                cancelIcon.setColorFilter(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_action_icon_color_visitor_with_comment));
                audioParent.setBackgroundResource(DrawableIds.salesiq_messagecontainer_background_visitor);
                audioParent.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(), Color.siq_chat_message_backgroundcolor_visitor));
                seekBar.getProgressDrawable().setColorFilter(ColorUtil.resolveColor(seekBar.getContext(), Color.siq_chat_audio_seekbar_color_visitor_with_comment), PorterDuff.Mode.SRC_IN);
                downloadParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL,ColorUtil.resolveColor(downloadParent.getContext(),Color.siq_chat_audio_action_icon_background_color_visitor_with_comment)));
                commentView.setTextColor(ColorUtil.resolveColor(commentView.getContext(),Color.siq_chat_message_textcolor_visitor));
                durationView.setTextColor(ColorUtil.resolveColor(durationView.getContext(),Color.siq_chat_audio_timer_text_color_visitor_with_comment));
                seekBar.getThumb().setTint(ColorUtil.resolveColor(seekBar.getContext(),Color.siq_chat_audio_seekbar_thumb_color_visitor_with_comment));
            }

            if (!isOperator) {
                // show the statusIcon for visitor message
                flexStatusIcon.setVisibility(View.VISIBLE);
                setStatusIcon(flexStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }
            // Only the first four of the eight radius values are 10dp; the rest are zero. In the
            // usual x/y-pair order starting at the top-left, this rounds just the upper corners
            // above the caption.
            float radius = FontUtils.dpToPx(10);
            ViewBackgroundUtils.setRoundedBackground(audioLayout, new float[]{radius,radius,radius,radius,0,0,0,0}, null, ColorUtil.resolveColor(audioLayout.getContext(),Color.siq_backgroundcolor));

        } else {
            commentView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            flexLayout.setVisibility(View.GONE);
            // Zero bottom padding lets the status layout sit directly under the audio controls.
            audioLayout.setPadding(FontUtils.dpToPx(10),FontUtils.dpToPx(10),FontUtils.dpToPx(10),0);
            timeView.setText(time);

            if (isOperator) {
                progressBar.setColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_actioniconcolor_operator));
                cancelIcon.setColorFilter(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_actioniconcolor_operator));
                audioParent.setBackgroundResource(DrawableIds.salesiq_messagecontainer_background_visitor);
                audioParent.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(), Color.siq_chat_message_backgroundcolor_operator));
                seekBar.getProgressDrawable().setColorFilter(ColorUtil.resolveColor(seekBar.getContext(), Color.siq_chat_audio_seekbarcolor_operator), PorterDuff.Mode.SRC_IN);
                downloadParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL,ColorUtil.resolveColor(downloadParent.getContext(),Color.siq_chat_audio_actionicon_backgroundcolor_operator)));
                statusLayout.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(),Color.siq_chat_message_backgroundcolor_operator));
                timeView.setTextColor(ColorUtil.resolveColor(timeView.getContext(),Color.siq_chat_message_time_textcolor_operator));
                audioLayout.setBackgroundColor(ColorUtil.resolveColor(audioLayout.getContext(),Color.siq_chat_message_backgroundcolor_operator));
                durationView.setTextColor(ColorUtil.resolveColor(durationView.getContext(),Color.siq_chat_audio_timertextcolor_operator));
                seekBar.getThumb().setTint(ColorUtil.resolveColor(seekBar.getContext(),Color.siq_chat_audio_seekbar_thumbcolor_operator));
            }else {
                progressBar.setColor(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_actioniconcolor_visitor));
                cancelIcon.setColorFilter(ColorUtil.resolveColor(progressBar.getContext(), Color.siq_chat_audio_actioniconcolor_visitor));
                audioParent.setBackgroundResource(DrawableIds.salesiq_messagecontainer_background_visitor);
                audioParent.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(), Color.siq_chat_message_backgroundcolor_visitor));
                seekBar.getProgressDrawable().setColorFilter(ColorUtil.resolveColor(seekBar.getContext(), Color.siq_chat_audio_seekbarcolor_visitor), PorterDuff.Mode.SRC_IN);
                downloadParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL,ColorUtil.resolveColor(downloadParent.getContext(),Color.siq_chat_audio_actionicon_backgroundcolor_visitor)));
                audioLayout.setBackgroundColor(ColorUtil.getBackgroundColor(audioLayout.getContext()));
                statusLayout.setBackgroundColor(ColorUtil.resolveColor(audioParent.getContext(),Color.siq_chat_message_backgroundcolor_visitor));
                timeView.setTextColor(ColorUtil.resolveColor(timeView.getContext(),Color.siq_chat_message_time_textcolor_visitor));
                durationView.setTextColor(ColorUtil.resolveColor(durationView.getContext(),Color.siq_chat_audio_timertextcolor_visitor));
                seekBar.getThumb().setTint(ColorUtil.resolveColor(seekBar.getContext(),Color.siq_chat_audio_seekbar_thumbcolor_visitor));
            }

            // Mirrors the caption branch, but sets the standalone status icon instead of the flex
            // one.
            if (!isOperator) {
                // show the statusIcon for visitor message
                statusIcon.setVisibility(View.VISIBLE);
                setStatusIcon(statusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }
        }

        // Only messages that are already Sent, or where isRead() is true, reach the playback and
        // download branch. Sending, Uploading and Failure show the upload state instead. Any other
        // unsent status leaves the upload and playback controls as the previous bind set them.
        if (message.getStatus() != Message.Status.Sent && !Boolean.TRUE.equals(message.isRead())) {
            // These three statuses show the media duration and lock the seek bar. A failed send
            // gets the resend glyph; the other two get an indeterminate ring, which stays until
            // updateUploadProgress receives a non-negative value.
            if (message.getStatus() == Message.Status.Sending || message.getStatus() == Message.Status.Uploading || message.getStatus() == Message.Status.Failure) {
                durationView.setText(message.getMedia().getFormattedDuration());
                setSeekBarTouchEnabled(false);
                if (message.getStatus() == Message.Status.Failure) {
                    showResendState();
                } else {
                    downloadProgressParent.setVisibility(View.VISIBLE);
                    actionParent.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    if (isOperator) {
                        cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, ColorUtil.resolveColor(cancelIcon.getContext(), Color.siq_chat_audio_actioniconcolor_operator)));
                    } else {
                        cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, ColorUtil.resolveColor(cancelIcon.getContext(), Color.siq_chat_audio_actioniconcolor_visitor)));
                    }
                    // Switched only if it is not already indeterminate. updateUploadProgress
                    // switches it back to determinate on the first real value.
                    if (!progressBar.isIndeterminate()) {
                        progressBar.setIndeterminate(true);
                    }
                }
            }
        } else {
            // A null media object or null path yields no file, which sends the row to the download
            // branch below.
            File mediaFile = message.getMedia() != null && message.getMedia().getPath() != null ? new File(message.getMedia().getPath()) : null;

            // The file counts as complete only if it exists and the recorded media size is at
            // least the attachment size. For example, a recorded 40000 against an attachment of
            // 52000 falls to the download branch. This compares the message's stored size, not the
            // file length on disk.
            if (mediaFile != null && mediaFile.exists() && message.getAttachment() != null && (message.getMedia().getSize() >= message.getAttachment().getSize())) {
                //Audio downloaded already so hide the download progress bar
                downloadProgressParent.setVisibility(View.GONE);
                actionParent.setVisibility(View.VISIBLE);
                setSeekBarTouchEnabled(true);
                // Reads the player's state for this URL, so a row scrolled back into view shows
                // pause for the track that is still playing.
                if (AudioPlayer.isPlaying(downloadUrl)) {//Audio playing
                    actionIcon.setImageDrawable(getPauseIcon(isOperator,message.getComment() != null));
                } else {//Audio has been stopped or reset
                    actionIcon.setImageDrawable(getPlayIcon(isOperator,message.getComment() != null));
                }
                // Seek positions are in the same unit formatDuration treats as milliseconds, so a
                // 65000 duration gives a max of 65000 and displays as 1:05. parseInt requires
                // toWholeNumber to return digits only.
                seekBar.setMax(Integer.parseInt(CommonUtil.toWholeNumber(message.getMedia().getDuration())));
                int storedProgress = AudioProgressStore.getProgress(downloadUrl);
                // A stored value of 0 means the track has not started, so the full duration is
                // shown instead of 0:00.
                seekBar.setProgress(0);
                if (storedProgress != 0) {
                    seekBar.setProgress(storedProgress);
                    durationView.setText(formatDuration("" + storedProgress));
                } else {
                    durationView.setText(message.getMedia().getFormattedDuration());
                }


                // Registered on each bind under the URL, so progress published for that URL
                // reaches this row through onAudioProgress. The lambda captures the message from
                // this bind.
                AudioProgressStore.setListener(downloadUrl, (pos, stopped) -> onAudioProgress(message, pos, stopped));

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // onAudioProgress's setProgress calls also fire this listener, but with
                        // fromUser false. Filtering on fromUser stops them from echoing back into
                        // the store or the player.
                        if (fromUser) {
                            AudioProgressStore.saveProgress(downloadUrl, progress);
                            if (progress != 0) {
                                durationView.setText(formatDuration("" + progress));
                            } else {
                                durationView.setText(message.getMedia().getFormattedDuration());
                            }
                            // While playing, the player is handed the dragged position. While
                            // paused, only the saved position changes, and the next play click
                            // picks up seekBar.getProgress().
                            if (AudioPlayer.isPlaying(downloadUrl)) {
                                AudioPlayer.togglePlayback(downloadUrl, Uri.fromFile(mediaFile), progress);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                // Play or pause the downloaded file
                downloadParent.setOnClickListener(v -> {
                    onPlayClicked(downloadUrl, message, mediaFile, v);
                });

            } else {
                // Until the audio is on disk, the timer slot shows the attachment size instead of
                // a duration.
                durationView.setText(CommonUtil.formatFileSize(audioView.getContext(), message.getAttachment().getSize() + ""));
                setSeekBarTouchEnabled(false);
                // The check is keyed by message.getId(), the same id that updateUploadProgress
                // compares against.
                if (AudioDownloadManager.getInstance().isDownloading(message.getId())) {
                    downloadProgressParent.setVisibility(View.VISIBLE);
                    actionParent.setVisibility(View.GONE);
                    if (isOperator) {
                        cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, ColorUtil.resolveColor(cancelIcon.getContext(), Color.siq_chat_audio_actioniconcolor_operator)));
                    } else {
                        // Visitor rows with a caption use the accent colour for the cancel glyph.
                        // Operator rows use one colour with or without a caption.
                        if (message.getComment() != null) {
                            cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, ColorUtil.resolveColor(cancelIcon.getContext(), Color.colorAccent)));
                        } else {
                            cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, ColorUtil.resolveColor(cancelIcon.getContext(), Color.siq_chat_audio_actioniconcolor_visitor)));
                        }
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    if (!progressBar.isIndeterminate()) {
                        progressBar.setIndeterminate(true);
                    }
                    // With no handler, taps on the download circle do nothing while the transfer
                    // runs, so a second download cannot start from this row.
                    downloadParent.setOnClickListener(null);
                } else {// Not downloaded and no download in progress
                    downloadProgressParent.setVisibility(View.GONE);
                    actionParent.setVisibility(View.VISIBLE);
                    actionIcon.setImageDrawable(getDownloadIcon(cancelIcon.getContext(), isOperator,message.getComment() != null));
                    // Captures this bind's URL, message and chat, so a recycled row cannot start
                    // another message's download.
                    downloadParent.setOnClickListener(v -> {
                        onDownloadClicked(message, downloadUrl, chat, v);
                    });
                }
            }
        }
    }

    /**
     * Returning false leaves touches to the seek bar's own handling. Returning true consumes every
     * touch, so the user cannot drag, while setProgress from code still moves the thumb.
     */
    public final void setSeekBarTouchEnabled(boolean isEnabled) {
        if (isEnabled) {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    public void updateUploadProgress(String messageId, int progress) {
        // An update applies only while this holder is still showing the message with the given
        // id, and the message is uploading or downloading. Negative progress values are ignored.
        if ((message.getStatus() == Message.Status.Uploading || (AudioDownloadManager.getInstance().isDownloading(messageId))) && message.getId().equals(messageId) && getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (progress > -1) {
                // The first real value resets the ring and makes it determinate, so it starts from
                // the reported progress rather than a stale one. Later values only call
                // setProgress.
                if (progressBar.isIndeterminate()) {
                    progressBar.resetProgress();
                    progressBar.setIndeterminate(false);
                }
                progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Runs from the store listener. The cast means the row must be inflated with a ChatActivity
     * context. Updates are dropped when the activity cannot show UI or the holder has no adapter
     * position, as with a recycled or detached row.
     */
    private void onAudioProgress(Message message, int progress, boolean stopped) {
        ChatActivity activity = (ChatActivity) itemView.getContext();
        if (activity != null && CommonUtil.canShowUi(activity) && getAdapterPosition() != RecyclerView.NO_POSITION) {
            seekBar.setProgress(progress);
            // Zero shows the full duration; anything else shows elapsed time. For example, 125000
            // shows 2:05.
            if (progress != 0) {
                durationView.setText(formatDuration(progress+""));
            } else {
                durationView.setText(message.getMedia().getFormattedDuration());
            }
            // stopped true means playback has stopped for this track, so the play icon is shown.
            // Otherwise the track is playing and the pause icon is shown.
            if (stopped) {
                actionIcon.setImageDrawable(getPlayIcon(isOperator,message.getComment() != null));
            } else {
                actionIcon.setImageDrawable(getPauseIcon(isOperator,message.getComment() != null));
            }
        }
    }

    /**
     * Handles play/pause for a downloaded file. Any other playing track is first marked stopped
     * through its own listener, then this track is toggled.
     */
    private void onPlayClicked(String downloadUrl, Message message, File mediaFile, View view) {
        String playingUrl = AudioPlayer.getPlayingUrl();
        // When a different track is playing, its row is told to show the play icon (stopped true),
        // and its current position is re-saved so it can resume from that point later.
        if (playingUrl != null && !playingUrl.equals(downloadUrl)) {
            AudioProgressStore.AudioProgressListener playerAudioProgressListener = AudioProgressStore.getListener(playingUrl);
            if (playerAudioProgressListener != null) {
                playerAudioProgressListener.onProgress(AudioProgressStore.getProgress(playingUrl), true);
                int playedDuration = AudioProgressStore.getProgress(playingUrl);
                AudioProgressStore.saveProgress(playingUrl, playedDuration);
            }
        }
        // The icon flips at once instead of waiting for the progress callback. Pausing passes -1
        // as the position, while starting passes the seek-bar value so playback resumes at the
        // saved or dragged point.
        if (AudioPlayer.isPlaying(downloadUrl)) {//Audio playing
            actionIcon.setImageDrawable(getPlayIcon(isOperator,message.getComment() != null));
            AudioPlayer.togglePlayback(downloadUrl, Uri.fromFile(mediaFile), -1);
        } else {//Audio has been stopped or reset
            actionIcon.setImageDrawable(getPauseIcon(isOperator,message.getComment() != null));
            int currentProgress = seekBar.getProgress();
            AudioPlayer.togglePlayback(downloadUrl, Uri.fromFile(mediaFile), currentProgress);
        }
    }

    /**
     * Starts a download keyed by chat id and message id. The file name comes from the attachment
     * name plus a prefix derived from the message id. A white cancel glyph shows first, then the
     * closing bind recomputes the state. If the manager already reports this id as downloading,
     * that bind swaps in the themed glyph and clears the circle's handler.
     */
    private void onDownloadClicked(Message message, String downloadUrl, SalesIQChat chat, View v) {
        AudioDownloadManager.getInstance().download(message.getChid(), message.getId(), downloadUrl, ImageUtils.INSTANCE.getFileName(message.getAttachment().getName(),CommonUtil.getDownloadPrefix(message.getId())),message.getAttachment().getSize());
        downloadProgressParent.setVisibility(View.VISIBLE);
        actionParent.setVisibility(View.GONE);
        cancelIcon.setImageDrawable(CommonUtil.getTintedDrawable(cancelIcon.getContext(), DrawableIds.salesiq_vector_cancel_light, android.graphics.Color.WHITE));
        progressBar.setVisibility(View.VISIBLE);
        bind(chat, message);
    }

    /**
     * Any exception while building the URL is logged and the partial URL is returned. On an
     * early failure the result can be empty or lack its query parameters. Only file_name is
     * URL-encoded, and the url value is appended as is.
     */
    public final String buildDownloadUrl(SalesIQChat chat, Message.Attachment attachment) {
        // Starts empty, so a failure before the first assignment returns an empty string.
        String url = "";
        try {
            // The path uses the app name and the chat's conversation id, so a null chat or
            // attachment throws and lands in the catch.
            url = UrlUtil.getServerUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", CommonUtil.getAppName(), chat.getConversationId());
            //Add params url,file_name and filesize
            url += "?" + "url" + "=" + attachment.getUrl();
            url += "&" + "file_size" + "=" + attachment.getSize();
            // URLEncoder form-encodes the name, so a space becomes a plus sign: "voice note.m4a"
            // becomes voice+note.m4a.
            url += "&" + "file_name" + "=" + URLEncoder.encode(attachment.getName(), "UTF-8");
        } catch (Exception e) {
            CommonUtil.logError(e);
        }
        return url;
    }

    /**
     * Failed sends replace the cancel glyph with a resend icon. The constructor's click handler
     * routes taps to onActionClick, which rebinds through onMessageUpdated.
     */
    public final void showResendState() {
        statusIcon.setVisibility(View.GONE);
        flexStatusIcon.setVisibility(View.GONE);
        downloadProgressParent.setVisibility(View.VISIBLE);
        actionParent.setVisibility(View.GONE);
        // The ring is hidden so only the resend glyph shows inside the progress area.
        progressBar.setVisibility(View.GONE);
        cancelIcon.setImageResource(DrawableIds.salesiq_vector_resend);
    }

    /**
     * Play and pause share the colour chosen by getActionIconColorRes, so toggling changes only
     * the glyph, not its tint.
     */
    public final Drawable getPlayIcon(boolean isOperator, boolean hasComment) {
        return CommonUtil.getTintedDrawable(actionParent.getContext(), DrawableIds.salesiq_vector_play, ColorUtil.resolveColor(actionParent.getContext(), getActionIconColorRes(isOperator,hasComment)));
    }

    public final Drawable getPauseIcon(boolean isOperator, boolean hasComment) {
        return CommonUtil.getTintedDrawable(actionParent.getContext(), DrawableIds.salesiq_vector_pause, ColorUtil.resolveColor(actionParent.getContext(), getActionIconColorRes(isOperator,hasComment)));
    }

    /**
     * Reads the string as milliseconds and truncates to whole seconds, padding seconds to two
     * digits: "65999" gives 65 s, shown as 1:05, and "600000" gives 10:00. Minutes never roll into
     * hours. Null returns null, and a non-numeric string throws NumberFormatException.
     */
    public static String formatDuration(String duration) {
        if (duration == null) return null;
        long durationInMilliSec = Long.valueOf(duration);
        long durationInSec = durationInMilliSec / 1000;
        long min = durationInSec / 60;
        long sec = (durationInSec % 60);
        return min + ":" + (sec < 10 ? "0" : "") + sec;
    }

}
