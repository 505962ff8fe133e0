/*
 * Shows a file attachment message in a chat row and drives its download, open or resend action.
 * The constructor finds and styles the views once and applies operator or visitor colors. bind
 * runs for each message and stores the message and chat in fields. It fills the name, size and
 * extension, then picks either the comment layout (flex time view, padded file area) or the plain
 * status layout, and finally sets the action button from the message status. The click handlers
 * and updateUploadProgress read the stored message and chat fields, so bind has to run before any
 * of them. Downloads go through the AudioDownloadManager singleton, and a complete local copy
 * turns a tap on the file into an open-file request.
 */
package app.audio;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.CommonUtil;

import java.io.File;
import java.net.URLEncoder;

import app.resources3.Color;
import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import views.ViewBackgroundUtils;

import kotlin.Unit;

import listeners.ChatActionListener;

import helpers.AudioDownloadManager;
import theme.ColorUtil;

import fonts.FontUtils;

public class FileAttachmentHolder extends BaseCardHolder {

    public ChatActionListener listener;
    public ConstraintLayout attachmentView;
    public ConstraintLayout statusLayout;
    public ConstraintLayout flexLayout;
    public TextView timeView;
    public ImageView icon;
    public TextView nameView;
    public TextView sizeView;
    public ImageView actionIcon;
    public RelativeLayout iconParent;
    public RelativeLayout downloadButton;
    public RelativeLayout fileParent;
    public TextView extensionView;
    public View dotSeparator;
    public TextView commentView;
    public ImageView flexStatusIcon, statusIcon;
    public TextView flexTimeView;
    public Message message;
    public SalesIQChat chat;
    public CircularProgressView progressView;

    public FileAttachmentHolder(View itemView, boolean isOperator, ChatActionListener listener) {
        super(itemView, isOperator);
        this.listener = listener;
        attachmentView = itemView.findViewById(ViewIds.siq_msg_att_view);
        statusLayout = itemView.findViewById(ViewIds.siq_att_status_layout);
        timeView = itemView.findViewById(ViewIds.siq_att_timeView);

        flexLayout = itemView.findViewById(ViewIds.siq_att_flex_layout);
        icon = itemView.findViewById(ViewIds.siq_att_icon);
        nameView = itemView.findViewById(ViewIds.siq_att_name);
        nameView.setTypeface(FontUtils.getMediumTypeface());
        sizeView = itemView.findViewById(ViewIds.siq_att_size);
        sizeView.setTypeface(FontUtils.getRegularTypeface());
        downloadButton = itemView.findViewById(ViewIds.siq_att_download_button);
        iconParent = itemView.findViewById(ViewIds.siq_att_icon_parent);
        actionIcon = itemView.findViewById(ViewIds.siq_att_action_icon);
        progressView = itemView.findViewById(ViewIds.siq_att_progressbar);

        fileParent = itemView.findViewById(ViewIds.siq_fileparent);
        extensionView = itemView.findViewById(ViewIds.siq_att_file_ext);
        extensionView.setTypeface(FontUtils.getRegularTypeface());
        dotSeparator = itemView.findViewById(ViewIds.siq_att_file_dot_separator);
        commentView = itemView.findViewById(ViewIds.siq_att_comment);
        commentView.setTypeface(FontUtils.getRegularTypeface());
        // This is only a starting color. When a comment is shown, bind sets the comment color
        // again for each side.
        commentView.setTextColor(ColorUtil.resolveColor(commentView.getContext(), android.R.attr.textColorPrimary));

        flexStatusIcon = itemView.findViewById(ViewIds.siq_flex_attachment_status_icon);
        statusIcon = itemView.findViewById(ViewIds.siq_att_status_icon);
        flexTimeView = itemView.findViewById(ViewIds.siq_flex_attachment_timetextview);
        flexTimeView.setTypeface(FontUtils.getRegularTypeface());

        // The operator side hides the flex status icon here, and bind's operator branch never
        // shows it. Only the visitor branch makes it visible and sets its status.
        if (isOperator) {
            setCardBackground(attachmentView, Color.siq_chat_message_backgroundcolor_operator);

            commentView.setBackgroundColor(ColorUtil.resolveColor(commentView.getContext(), Color.siq_chat_message_backgroundcolor_operator));
            flexStatusIcon.setVisibility(View.GONE);
            timeView.setTextColor(ColorUtil.resolveColor(timeView.getContext(), Color.siq_chat_message_time_textcolor_operator));
        } else {
            setCardBackground(attachmentView, Color.siq_chat_message_backgroundcolor_visitor);
            timeView.setTextColor(ColorUtil.resolveColor(timeView.getContext(), Color.siq_chat_message_time_textcolor_visitor));
        }

        // The handler reads the chat and message fields at tap time, so it always acts on the
        // message most recently bound to this row.
        downloadButton.setOnClickListener(v -> onActionClicked(listener, v));
        applyTextStyle(commentView);
    }

    /**
     * Returns the text after the last dot, such as "report.pdf" giving "pdf". A name with no dot,
     * a name whose only dot leads (".env"), or a name ending in a dot ("archive.") gives an empty
     * or null result, which falls back to the default extension string. A null name throws inside
     * the try, is logged, and also falls back to the default.
     */
    public final String getFileExtension(Context context, String fileName) {
        String ext = null;
        try {
            if ((fileName.lastIndexOf(".") != -1) && (fileName.lastIndexOf(".") != 0))
                ext = fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            CommonUtil.logError(e);
        }
        if (TextUtils.isEmpty(ext)) {
            ext = context.getString(StringIds.livechat_messages_file_defaultextn);
        }
        return ext;
    }

    /**
     * Callback from the action click. The new message is always stored, but the row is redrawn
     * only when redraw is true.
     */
    private Unit onMessageUpdated(Boolean redraw, Message newMessage) {
        // The new message is stored even when no redraw is asked for, so later taps and progress
        // updates compare against it.
        message = newMessage;
        // Unboxing a null redraw value would throw here.
        if (redraw) {
            bind(chat, message);
        }
        // Returns Kotlin's Unit so that this method reference fits the callback type that
        // onActionClick takes.
        return Unit.INSTANCE;
    }

    private void onActionClicked(ChatActionListener listener, View v) {
        // Passes the currently bound chat and message, the action icon and onMessageUpdated as the
        // callback for the result.
        onActionClick(chat, message, actionIcon, listener, this::onMessageUpdated);
    }

    /**
     * Builds the server's conversation download path from the app name and conversation id, then
     * appends url, file_size and file_name as query values. Only the file name is URL-encoded as
     * UTF-8, so "my report.pdf" becomes "my+report.pdf". On any exception, such as a null chat,
     * the error is logged and the string built up to that point is returned, which is empty if the
     * first step failed.
     */
    public final String buildDownloadUrl(SalesIQChat chat, Message.Attachment file) {
        String downloadUrl = "";
        try {
            downloadUrl = UrlUtil.getServerUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", CommonUtil.getAppName(), chat.getConversationId());
            downloadUrl += "?url=" + file.getUrl() + "&file_size=" + file.getSize();
            downloadUrl += "&file_name=" + URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            CommonUtil.logError(e);
        }
        return downloadUrl;
    }

    /**
     * The local file name comes from the attachment name plus a prefix derived from the message
     * id. The cancel icon is set at once, and the rebind lets bind take the in-progress state from
     * AudioDownloadManager.
     */
    private void startDownload(Message message, String downloadUrl, Message.Attachment attachment, SalesIQChat chat, View v) {
        AudioDownloadManager.getInstance().download(message.getChid(), message.getId(), downloadUrl, ImageUtils.INSTANCE.getFileName(attachment.getName(), CommonUtil.getDownloadPrefix(message.getId())), attachment.getSize());
        actionIcon.setImageResource(DrawableIds.salesiq_vector_cancel_light);
        bind(chat, message);
    }

    /**
     * Does nothing when no listener was given.
     */
    private void openFile(File file, View v) {
        if (listener != null) {
            listener.onOpenFile(file);
        }
    }

    /**
     * Hides the status icon and the progress ring and shows the resend icon in the action button.
     */
    public final void showResendState() {
        statusIcon.setVisibility(View.GONE);
        actionIcon.setImageResource(DrawableIds.salesiq_vector_resend);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Acts only when messageId matches the bound message and that message is uploading or being
     * downloaded. Updates from a detached row (NO_POSITION) or with negative progress are ignored.
     * The first accepted value resets the spinner and makes it determinate; for example, 40
     * arrives while spinning, so it resets, switches mode and shows 40, and a later 70 only sets
     * the value.
     */
    public void updateUploadProgress(String messageId, int progress) {
        if ((message.getStatus() == Message.Status.Uploading || AudioDownloadManager.getInstance().isDownloading(messageId)) && message.getId().equals(messageId)) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION && progress > -1) {
                if (progressView.isIndeterminate()) {
                    progressView.resetProgress();
                    progressView.setIndeterminate(false);
                }
                progressView.setProgress(progress);
            }
        }
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        attachmentView.setMaxWidth(getMaxWidth());
        // These fields must be set before any click handler created below can run, because those
        // handlers read them.
        this.message = message;
        this.chat = chat;
        // The comment is hidden first and shown again only in the comment branch, so a recycled
        // row never keeps an old comment.
        commentView.setVisibility(View.GONE);
        Message.Attachment file = message.getAttachment();
        nameView.setText(file.getName());
        // The size is turned into a string by appending "" before formatFileSize is called.
        sizeView.setText(CommonUtil.formatFileSize(attachmentView.getContext(), file.getSize() + ""));
        extensionView.setText(getFileExtension(extensionView.getContext(), file.getName()));
        String timeText = message.getFormattedTime();

        // Any non-null comment, including an empty one, selects the flex layout. Only null selects
        // the plain status layout.
        if (message.getComment() != null) {
            statusLayout.setVisibility(View.GONE);
            flexLayout.setVisibility(View.VISIBLE);

            // With a comment the file area is padded 10dp on every side, whereas the plain layout
            // below uses 0 at the bottom.
            fileParent.setPadding(FontUtils.dpToPx(10f), FontUtils.dpToPx(10f), FontUtils.dpToPx(10f), FontUtils.dpToPx(10f));
            commentView.setVisibility(View.VISIBLE);
            MessagesAdapter.setFormattedText(commentView, message.getComment(),isOperator);

            flexTimeView.setText(timeText);
            if (isOperator) {
                progressView.setColor(ColorUtil.resolveColor(progressView.getContext(), Color.siq_chat_file_action_icon_color_operator_with_comment));
                icon.setImageDrawable(CommonUtil.getTintedDrawable(icon.getContext(), DrawableIds.salesiq_message_file, ColorUtil.resolveColor(icon.getContext(), Color.siq_chat_file_action_icon_color_operator_with_comment)));
                iconParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(iconParent.getContext(), Color.siq_chat_file_action_icon_background_color_operator_with_comment)));
                actionIcon.setColorFilter(ColorUtil.resolveColor(actionIcon.getContext(), Color.siq_chat_file_action_icon_color_operator_with_comment));

                dotSeparator.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_separator_color_operator_with_comment)));
                extensionView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_type_text_color_operator_with_comment));
                flexTimeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_message_time_textcolor_operator));

                downloadButton.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(downloadButton.getContext(), Color.siq_chat_file_action_icon_background_color_operator_with_comment)));

                commentView.setTextColor(ColorUtil.resolveColor(commentView.getContext(), android.R.attr.textColorPrimary));
                sizeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_size_text_color_operator_with_comment));
                nameView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_name_text_color_operator_with_comment));

            } else {
                progressView.setColor(ColorUtil.resolveColor(progressView.getContext(), Color.siq_chat_file_action_icon_color_visitor_with_comment));
                icon.setImageDrawable(CommonUtil.getTintedDrawable(icon.getContext(), DrawableIds.salesiq_message_file, ColorUtil.resolveColor(icon.getContext(), Color.siq_chat_file_action_icon_color_visitor_with_comment)));
                iconParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(iconParent.getContext(), Color.siq_chat_file_action_icon_background_color_visitor_with_comment)));
                actionIcon.setColorFilter(ColorUtil.resolveColor(actionIcon.getContext(), Color.siq_chat_file_action_icon_color_visitor_with_comment));

                dotSeparator.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_separator_color_visitor_with_comment)));
                extensionView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_type_text_color_visitor_with_comment));
                flexTimeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_message_time_textcolor_visitor));

                downloadButton.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(downloadButton.getContext(), Color.siq_chat_file_action_icon_background_color_visitor_with_comment)));

                commentView.setTextColor(ColorUtil.resolveColor(commentView.getContext(), Color.siq_chat_message_textcolor_visitor));
                sizeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_size_text_color_visitor_with_comment));
                nameView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_name_text_color_visitor_with_comment));

                flexStatusIcon.setVisibility(View.VISIBLE);
                // Boolean.TRUE.equals treats a null read flag as unread.
                setStatusIcon(flexStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }
            float radius = FontUtils.dpToPx(10f);
            ViewBackgroundUtils.setRoundedBackground(fileParent, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}, null, ColorUtil.resolveColor(attachmentView.getContext(), Color.siq_backgroundcolor));
        } else {
            commentView.setVisibility(View.GONE);
            flexLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);

            if (isOperator) {
                progressView.setColor(ColorUtil.resolveColor(progressView.getContext(), Color.siq_chat_file_actioniconcolor_operator));
                icon.setImageDrawable(CommonUtil.getTintedDrawable(icon.getContext(), DrawableIds.salesiq_message_file, ColorUtil.resolveColor(icon.getContext(), Color.siq_chat_file_actioniconcolor_operator)));
                iconParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(iconParent.getContext(), Color.siq_chat_file_actionicon_backgroundcolor_operator)));
                actionIcon.setColorFilter(ColorUtil.resolveColor(actionIcon.getContext(), Color.siq_chat_file_actioniconcolor_operator));

                dotSeparator.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_separatorcolor_operator)));
                extensionView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filetype_textcolor_operator));
                downloadButton.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(downloadButton.getContext(), Color.siq_chat_file_actionicon_backgroundcolor_operator)));
                sizeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filesize_textcolor_operator));
                nameView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filename_textcolor_operator));

                // In the plain layout, the status strip and the file area take the bubble color of
                // the message's side.
                statusLayout.setBackgroundColor(ColorUtil.resolveColor(statusLayout.getContext(), Color.siq_chat_message_backgroundcolor_operator));
                fileParent.setBackgroundColor(ColorUtil.resolveColor(fileParent.getContext(), Color.siq_chat_message_backgroundcolor_operator));
            } else {
                progressView.setColor(ColorUtil.resolveColor(progressView.getContext(), Color.siq_chat_file_actioniconcolor_visitor));
                icon.setImageDrawable(CommonUtil.getTintedDrawable(icon.getContext(), DrawableIds.salesiq_message_file, ColorUtil.resolveColor(icon.getContext(), Color.siq_chat_file_actioniconcolor_visitor)));
                iconParent.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(iconParent.getContext(), Color.siq_chat_file_actionicon_backgroundcolor_visitor)));
                actionIcon.setColorFilter(ColorUtil.resolveColor(actionIcon.getContext(), Color.siq_chat_file_actioniconcolor_visitor));

                dotSeparator.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_file_separatorcolor_visitor)));
                extensionView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filetype_textcolor_visitor));
                downloadButton.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(downloadButton.getContext(), Color.siq_chat_file_actionicon_backgroundcolor_visitor)));
                sizeView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filesize_textcolor_visitor));
                nameView.setTextColor(ColorUtil.resolveColor(nameView.getContext(), Color.siq_chat_filename_textcolor_visitor));

                statusLayout.setBackgroundColor(ColorUtil.resolveColor(statusLayout.getContext(), Color.siq_chat_message_backgroundcolor_visitor));
                fileParent.setBackgroundColor(ColorUtil.resolveColor(fileParent.getContext(), Color.siq_chat_message_backgroundcolor_visitor));
            }
            fileParent.setPadding(FontUtils.dpToPx(10f), FontUtils.dpToPx(10f), FontUtils.dpToPx(10f), 0);

            timeView.setText(timeText);
            // Only visitor messages show a delivery status icon in the plain layout.
            if (!isOperator) {
                statusIcon.setVisibility(View.VISIBLE);
                setStatusIcon(statusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
            }
        }
        // A sent file either opens its local copy or offers a download, depending on what exists
        // on disk.
        if (message.getStatus() == Message.Status.Sent) {
            // A missing media record or path means there is no local copy.
            File downloadedFile = message.getMedia() != null && message.getMedia().getPath() != null ? new File(message.getMedia().getPath()) : null;
            // A local file that is smaller than the attachment counts as not downloaded. For
            // example, 1024 bytes on disk against a 2048-byte attachment shows the download button
            // instead of opening the file.
            if (downloadedFile != null && downloadedFile.exists() && message.getMedia().getSize() >= file.getSize()) {
                downloadButton.setVisibility(View.GONE);
                iconParent.setVisibility(View.VISIBLE);
                icon.setImageDrawable(icon.getContext().getResources().getDrawable(DrawableIds.salesiq_fileicon));

                // A tap on a complete local file asks the listener to open it.
                fileParent.setOnClickListener(v -> openFile(downloadedFile, v));
            } else {
                // The URL is built on every bind but is only used by the start-download tap below.
                String downloadUrl = buildDownloadUrl(chat, file);
                downloadButton.setVisibility(View.VISIBLE);
                iconParent.setVisibility(View.GONE);
                // While a download runs, the button shows cancel and an indeterminate spinner
                // until updateUploadProgress sends a value. The file tap is cleared so that it
                // cannot start the same download again.
                if (AudioDownloadManager.getInstance().isDownloading(message.getId())) {
                    actionIcon.setImageResource(DrawableIds.salesiq_vector_cancel_light);
                    progressView.setVisibility(View.VISIBLE);

                    if (!progressView.isIndeterminate()) {
                        progressView.setIndeterminate(true);
                    }

                    fileParent.setOnClickListener(null);
                } else {
                    actionIcon.setImageResource(DrawableIds.salesiq_download_arrow);
                    progressView.setVisibility(View.GONE);
                    // The handler captures this bind's message, URL, file and chat. A rebind
                    // replaces it.
                    fileParent.setOnClickListener(v -> startDownload(message, downloadUrl, file, chat, v));
                }
            }
        } else if (message.getStatus() == Message.Status.Sending || message.getStatus() == Message.Status.Uploading || message.getStatus() == Message.Status.Failure) {
            downloadButton.setVisibility(View.VISIBLE);
            iconParent.setVisibility(View.GONE);
            // The file itself takes no tap until it is sent; a recycled row drops the last one.
            fileParent.setOnClickListener(null);

            if (message.getStatus() == Message.Status.Failure) {
                // A failed send shows the resend state in place of the cancel icon and progress.
                showResendState();
            } else {
                // While a message is sending or uploading, the button shows cancel and an
                // indeterminate spinner until updateUploadProgress sends a numeric value.
                actionIcon.setImageResource(DrawableIds.salesiq_vector_cancel_light);
                progressView.setVisibility(View.VISIBLE);
                iconParent.setVisibility(View.GONE);
                if (!progressView.isIndeterminate()) {
                    progressView.setIndeterminate(true);
                }
            }
        }
    }
}
