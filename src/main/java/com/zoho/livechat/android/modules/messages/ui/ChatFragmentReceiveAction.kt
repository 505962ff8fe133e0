/*
 * Turns one local broadcast received by the chat screen into updates on a ChatFragment, choosing
 * the work from the intent's "message" extra. A "refreshchat" message goes to handleRefreshChat.
 * It decides whether to reload the shown chat from storage by chid or by conversation id, then
 * applies one action picked from further extras and may raise a translation consent dialog. Other
 * messages go to handleOtherMessage. It handles the chat list, app status and trigger messages
 * first, and runs the remaining commands only when no chat is shown or the shown chat's status is
 * not 4. Storage reads run inside withContext(Dispatchers.IO) and their results are pushed back
 * with fragment.updateChat before any view code reads fragment.salesIQChat, so handle must be
 * called from a coroutine whose own context may touch views.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import resources.AppManagerProvider
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

import extensions.hasValue
import extensions.toIntValue
import extensions.toLongValue

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import dialogs.DialogUtils
import translation.GoogleTranslateConsentUpdate
import triggers.TriggeredChatInfo
import theme.ColorUtil
import fonts.FontUtils

/**
 * Holds only the intent and the fragment. Every step reads and writes the fragment's fields, so
 * the order of steps inside each handler decides which chat a later step sees.
 */
internal class ChatFragmentReceiveAction(
    private val intent: Intent,
    private val fragment: ChatFragment
) {

    /**
     * The message is matched ignoring case. A missing message is not "refreshchat", so it goes to
     * handleOtherMessage, where it matches no command and does nothing.
     */
    suspend fun handle() {
        val message = intent.getStringExtra("message")
        if (message.equals("refreshchat", ignoreCase = true)) {
            handleRefreshChat()
        } else {
            handleOtherMessage(message)
        }
    }

    /**
     * Needs both a chat and its chid. A chat known only by its conversation id loads no messages
     * here.
     */
    private fun loadMessagesIfChatSet() {
        if (fragment.salesIQChat.hasValue() && fragment.salesIQChat?.chid.hasValue()) {
            fragment.loadMessages(fragment.salesIQChat?.chid)
        }
    }

    /**
     * Runs up to three reads in order: by chid, by conversation id, then by chid again for the
     * shown chat. The UI action and the dialog that follow are chosen from the chat left at the
     * end of those reads.
     */
    private suspend fun handleRefreshChat() {
        val chid = intent.getStringExtra("chid")
        val conversationId = intent.getStringExtra("conversation_id")
        // Captured before any updateChat, so the status check further down can tell whether a
        // reload changed the status.
        val chatStatus = fragment.salesIQChat?.status
        if (chid.hasValue() || conversationId.hasValue()) {
            var skipReload = false
            // A reload is allowed when the pending chid equals the intent's chid. If some other
            // chid is pending, the reload is skipped. With nothing pending, it reloads only when
            // the shown chat has a temporary chid and no temporary chat is pending. Example:
            // pendingChid null, shown chid "temp_chid" and isTemporaryChatPending() false give
            // skipReload false, so the chat is reloaded.
            val allowedInitialChatRefresh = fragment.pendingChid.hasValue() && fragment.pendingChid == chid
            if (!allowedInitialChatRefresh) {
                if (fragment.pendingChid != null) {
                    skipReload = true
                } else {
                    val currentDisplayedChid = fragment.salesIQChat?.chid
                    val isTemporaryChat = currentDisplayedChid.equals("temp_chid", ignoreCase = true) || currentDisplayedChid.equals("trigger_temp_chid", ignoreCase = true)
                    skipReload = !isTemporaryChat || LiveChatUtil.isTemporaryChatPending()
                }
            }
            if (!skipReload) {
                // Any "sentmail" extra blocks the reload, even when the checks above allowed it.
                skipReload = intent.hasExtra("sentmail")
            }
            if (!skipReload) {
                val refreshedChat = withContext(Dispatchers.IO) { fetchChat(chid) }
                refreshedChat?.let { fragment.updateChat(it) }
                // Uses the intent's chid even when no chat was found for it.
                LiveChatUtil.setCurrentChid(chid)
                loadMessagesIfChatSet()
            }
            // Does not depend on skipReload. It refreshes when the conversation id matches the
            // pending one, or, ignoring case, the shown chat's conversation id.
            if (!conversationId.isNullOrEmpty()) {
                var allowedInitialConversationRefresh = fragment.pendingConversationId.hasValue() && fragment.pendingConversationId == conversationId
                if (!allowedInitialConversationRefresh) {
                    val currentDisplayedConversationId = fragment.salesIQChat?.conversationId
                    allowedInitialConversationRefresh =
                        fragment.salesIQChat.hasValue() &&
                            currentDisplayedConversationId.equals(conversationId, ignoreCase = true)
                }
                if (allowedInitialConversationRefresh) {
                    val conversationRefreshChat = withContext(Dispatchers.IO) { fetchChatByConversation(conversationId) }
                    conversationRefreshChat?.let { fragment.updateChat(it) }
                    loadMessagesIfChatSet()
                }
            }
            // Compares against the chat as it stands after the reads above. A chat swapped in by
            // the conversation step therefore decides whether this reload and title update happen.
            if (fragment.salesIQChat.hasValue() && chid.equals(fragment.salesIQChat?.chid, ignoreCase = true)) {
                val currentDisplayedChat = withContext(Dispatchers.IO) { reloadChat(chid) }
                currentDisplayedChat?.let { fragment.updateChat(it) }
                fragment.setTitle()
            }
            if (fragment.salesIQChat.hasValue()) {
                // A chat loaded by its conversation id may have no chid yet.
                fragment.chatViewModel.updateChatInfo(fragment.salesIQChat!!.conversationId, fragment.salesIQChat!!.chid)
                fragment.messagesAdapter?.setChat(fragment.salesIQChat)
                // Redraws every row only when the status differs from the one captured at the
                // start of the refresh.
                if (chatStatus != fragment.salesIQChat?.status) {
                    fragment.messagesAdapter?.notifyDataSetChanged()
                }
            }
            // The first matching extra wins, in the order written. Example: an intent with both
            // "endchat" and "sentmail" ends the chat and shows no mail toast.
            if (fragment.salesIQChat.hasValue() && chid.equals(fragment.salesIQChat?.chid, ignoreCase = true)) {
                when {
                    intent.hasExtra("endchat") -> {
                        fragment.chatViewHolder.endChatView.visibility = View.GONE
                        fragment.endWaitingTimer?.cancel()
                        fragment.endChatTimer?.cancel()
                        fragment.waitingTimer?.cancel()
                        LiveChatUtil.hideKeyboard(fragment.chatViewHolder.inputEditText)
                        fragment.refreshWaitingState()
                        fragment.messagesAdapter?.notifyDataSetChanged()
                        if (fragment.messagesAdapter.hasValue()) {
                            // Position 0 is taken as the scroll target whenever an adapter exists.
                            fragment.layoutManager?.scrollToPosition(0)
                        }
                    }
                    intent.hasExtra("sentmail") -> {
                        // The boolean extra picks the toast, and a missing value counts as
                        // failure. This branch runs only when the chid matches the shown chat.
                        if (intent.getBooleanExtra("sentmail", false)) {
                            Toast.makeText(fragment.context, ResourceIds.livechat_messages_email_success, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(fragment.context, ResourceIds.livechat_messages_email_failure, Toast.LENGTH_SHORT).show()
                        }
                        fragment.refreshInputState()
                    }
                    intent.hasExtra("StartWaitingTimer") -> {
                        fragment.salesIQChat?.let { refreshedChat ->
                            when {
                                // The timer starts only when both the chat's waiting time and the
                                // offset are above zero. Otherwise an unattended chat loses its
                                // waiting view and timer. An attended chat with zero values keeps
                                // both, and only refreshWaitingState runs.
                                refreshedChat.waitingTime > 0 && LiveChatUtil.waitingTimerOffset() > 0 -> {
                                    fragment.startWaitingTimer(refreshedChat.waitingTime, LiveChatUtil.waitingTimerOffset())
                                }
                                !refreshedChat.isAttended() -> {
                                    fragment.chatViewHolder.waitingView.visibility = View.GONE
                                    fragment.waitingTimer?.cancel()
                                }
                            }
                        }
                        fragment.refreshWaitingState()
                    }
                    // Either extra enters this branch. The timer is cancelled only for
                    // "EndWaitingTimer", and the banner appears only when an attender name is also
                    // present.
                    intent.hasExtra("EndWaitingTimer") || intent.hasExtra("show_connected_to_banner") -> {
                        if (intent.hasExtra("EndWaitingTimer")) {
                            fragment.endWaitingTimer?.cancel()
                        }
                        fragment.refreshWaitingState()
                        if (intent.hasExtra("show_connected_to_banner") && intent.getStringExtra("attender_name").hasValue()) {
                            fragment.showConnectedBanner(true, intent.getStringExtra("attender_name"))
                        }
                    }
                    else -> {
                        fragment.refreshWaitingState()
                    }
                }
                // Checked after the when, so the consent dialog can appear together with any of
                // the actions above, but only for the shown chat's chid.
                if (intent.getBooleanExtra("istranslated", false)) {
                    val lang = intent.getStringExtra("lang")
                    val googleTranslateBuilder = fragment.activity?.let { DialogUtils.createBuilder(it) }
                    val messageView = fragment.activity?.layoutInflater?.inflate(LayoutIds.siq_dialog_textview, null)
                    googleTranslateBuilder?.setView(messageView)
                    googleTranslateBuilder?.setTitle(fragment.getString(ResourceIds.livechat_gdpr_googletranslate_concent_title))
                    val messageTextView = messageView?.findViewById<TextView>(ViewIds.siq_dialog_textview)
                    messageTextView?.typeface = FontUtils.getTypeface()
                    messageTextView?.movementMethod = LinkMovementMethod.getInstance()
                    val content = fragment.getString(ResourceIds.livechat_gdpr_googletranslate_concent)
                    val learnMore = fragment.getString(ResourceIds.livechat_gdpr_learnmore)
                    val consentUrl = LiveChatUtil.getGoogleTranslateConsentPolicyUrl()
                    // With no policy URL the dialog shows the plain content and no link.
                    if (TextUtils.isEmpty(consentUrl)) {
                        messageTextView?.text = content
                    } else {
                        val spannableText = SpannableString("$content $learnMore")
                        // Both spans start one character past the content, which skips the joining
                        // space, and run to the end, so only the learn-more text is tappable and
                        // coloured. Example: content "Hi" (2) and learnMore "More" give "Hi More"
                        // with spans over indices 3 to 7.
                        spannableText.setSpan(PolicyUrlSpan(consentUrl, fragment), content.length + 1, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableText.setSpan(ForegroundColorSpan(ColorUtil.getAccentColor(fragment.activity)), content.length + 1, spannableText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageTextView?.text = spannableText
                    }
                    // The consent status is read again when the button is tapped. Accepting sends
                    // an update only if the status is 2 at that moment.
                    googleTranslateBuilder?.setPositiveButton(ResourceIds.livechat_gdpr_chatconsent_accept) { _: DialogInterface, _: Int ->
                        if (LiveChatUtil.getTranslateConsentStatus() == 2) {
                            GoogleTranslateConsentUpdate(fragment.salesIQChat?.visitorId, lang, true).send()
                        }
                    }
                    val status = LiveChatUtil.getTranslateConsentStatus()
                    // The status read here, when the dialog is built, decides whether the dialog
                    // has a decline button and cannot be dismissed. A status other than 2 leaves
                    // only the accept button.
                    if (status == 2) {
                        googleTranslateBuilder?.setCancelable(false)
                        googleTranslateBuilder?.setNegativeButton(ResourceIds.livechat_gdpr_chatconsent_decline) { _: DialogInterface, _: Int ->
                            GoogleTranslateConsentUpdate(fragment.salesIQChat?.visitorId, lang, false).send()
                        }
                    }
                    val googleTranslateDialog = googleTranslateBuilder?.create()
                    // Colours the positive button with the accent colour once the dialog is shown.
                    googleTranslateDialog?.setOnShowListener { dialogInterface: DialogInterface? ->
                        val button = googleTranslateDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        @ColorInt val accentColor = ColorUtil.getAccentColor(fragment.activity)
                        button.setTextColor(accentColor)
                    }
                    googleTranslateDialog?.setCanceledOnTouchOutside(false)
                    googleTranslateDialog?.show()
                }
            } else if (intent.hasExtra("offlinecase")) {
                // Reached only when no chat is shown or the intent's chid differs from it. The
                // chat is read on the caller's thread, and updateChat gets whatever comes back,
                // null included.
                fragment.updateChat(LiveChatUtil.getChatByChid(chid))
                fragment.refreshWaitingState()
            }
        }
    }

    /**
     * The first group of cases returns early whatever the chat's status. Every other command
     * passes the status guard below.
     */
    private suspend fun handleOtherMessage(message: String?) {
        if (message.hasValue()) {
            when {
                message.equals("refreshchatlist", ignoreCase = true) -> {
                    fragment.refreshInputState()
                    fragment.refreshChatList()
                    return
                }
                message.equals("appstatus", ignoreCase = true) -> {
                    fragment.onAppStatusChanged()
                    return
                }
                // Unlike the other messages, this one is matched case-sensitively.
                message == "triggered_chat" -> {
                    val botId = intent.getStringExtra("bot_id")
                    val botName = intent.getStringExtra("bot_name")
                    val isIntelligentTrigger = intent.getBooleanExtra("is_intelligent_trigger", false)
                    LiveChatUtil.logDebug("AnnonId 1 ChatFragment received $botId ${ConversationsUtil.pendingTrigger} ${intent.getBooleanExtra("has_to_wait", false)}")
                    // "has_to_wait" stores the trigger and waits. "must_force_load_triggered_chat"
                    // loads without touching the stored trigger. Otherwise it loads only when the
                    // bot id matches the stored trigger or the trigger is intelligent, then clears
                    // the stored trigger, cancels chatJob and re-enables input. A trigger with
                    // none of these does nothing.
                    if (intent.getBooleanExtra("has_to_wait", false)) {
                        ConversationsUtil.pendingTrigger = TriggeredChatInfo(botId, botName, isIntelligentTrigger)
                        fragment.waitForTriggeredChat()
                    } else if (intent.getBooleanExtra("must_force_load_triggered_chat", false)) {
                        fragment.loadTriggeredChat()
                    } else if (ConversationsUtil.pendingTrigger?.botId == botId || isIntelligentTrigger) {
                        ConversationsUtil.pendingTrigger = null
                        fragment.loadTriggeredChat()
                        fragment.chatJob?.cancel()
                        fragment.chatViewHolder.inputEditText?.isEnabled = true
                        fragment.chatViewHolder.overlayView.alpha = 1f
                    }
                    return
                }
            }
        }
        // A null chat passes this guard. A chat whose status is 4 ignores every command below.
        if (fragment.salesIQChat == null || fragment.salesIQChat!!.status != 4) {
            when {
                message.equals("closeui", ignoreCase = true) -> {
                    try {
                        fragment.activity?.finish()
                    } catch (e: Throwable) {
                        LiveChatUtil.logError(e)
                    }
                }
                message.equals("checkandshareScreenshot", ignoreCase = true) -> {
                    fragment.checkAndShareScreenshot()
                }
                message.equals("setTitle", ignoreCase = true) -> {
                    fragment.setTitle()
                }
                message.equals("chattimerstart", ignoreCase = true) -> {
                    // Both extras arrive as strings and are converted by the toLongValue and
                    // toIntValue extensions before the timer starts.
                    val chatEndTimerStart = intent.getStringExtra("endtimerstart").toLongValue()
                    val chatEndTimerTime = intent.getStringExtra("endtimertime").toIntValue()
                    val chid = intent.getStringExtra("chid")
                    fragment.startChatTimer(chatEndTimerStart, chatEndTimerTime)
                    // Re-broadcasts a "refreshchat" message for the same chid, the message
                    // handleRefreshChat handles. It is skipped when no application manager or
                    // application is available.
                    val receiveBroadcast = Intent("receivelivechat")
                    receiveBroadcast.putExtra("message", "refreshchat")
                    receiveBroadcast.putExtra("chid", chid)
                    val applicationManager = AppManagerProvider.getApplicationManager()
                    applicationManager?.application?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(receiveBroadcast)
                    }
                }
                message.equals("endchattimer", ignoreCase = true) -> {
                    fragment.chatViewHolder.endChatView.visibility = View.GONE
                    fragment.endChatTimer?.cancel()
                    val endingTimer = fragment.salesIQChat?.let { CursorUtility.endChatTimerAsync(it.chid) }
                    // The join on the IO dispatcher waits for the end-chat timer job before
                    // reading the chat, so the read sees that job's result. With no chat there is
                    // no job, and the read uses a null chid.
                    val chat = withContext(Dispatchers.IO) { endingTimer?.join(); loadCurrentChat(fragment) }
                    fragment.updateChat(chat)
                    fragment.refreshInputState()
                }
                message.equals("ontyping", ignoreCase = true) -> {
                    val typingChid = intent.getStringExtra("chid")
                    val isTyping = intent.getBooleanExtra("typing", false)
                    // Compares the intent's chid with the chat's senderId, not its chid, ignoring
                    // case. The typing subtitle needs that match, a true "typing" flag, and a
                    // status that is neither 4 nor 3. Any other case clears the subtitle.
                    if (fragment.salesIQChat.hasValue() &&
                        typingChid?.equals(fragment.salesIQChat?.senderId, ignoreCase = true) == true &&
                        isTyping &&
                        fragment.salesIQChat?.status != 4 &&
                        fragment.salesIQChat?.status != 3
                    ) {
                        fragment.actionBar?.setSubtitle(ResourceIds.livechat_messages_operator_typing)
                    } else {
                        fragment.actionBar?.setSubtitle(null)
                    }
                }
                message.equals("onInvalidOperation", ignoreCase = true) -> {
                    val applicationObject = AppManagerProvider.getApplicationManager()?.application
                    Toast.makeText(applicationObject, ResourceIds.livechat_messages_alert_chatreqfailure, Toast.LENGTH_SHORT).show()
                    fragment.refreshInputState()
                }
                message.equals("wmsconnect", ignoreCase = true) -> {
                    // Before checking connectivity, this resets the connection flags and the
                    // subtitle and refreshes the input state.
                    fragment.setWmsConnected(false)
                    fragment.resetConnectionState()
                    fragment.actionBar?.setSubtitle(null)
                    fragment.refreshInputState()
                    if (FontUtils.isConnected()) {
                        fragment.chatViewHolder.connectingView.visibility = View.GONE
                        // Syncing needs a visitor id or a chat with status 7, either of which means
                        // a chat is loaded; it may have no chid yet.
                        if (fragment.salesIQChat?.visitorId.hasValue() || fragment.salesIQChat?.status == 7) {
                            fragment.chatViewModel.syncMessages(
                                fragment.salesIQChat!!.conversationId,
                                fragment.salesIQChat!!.visitorId,
                                fragment.salesIQChat!!.chid,
                                fragment.salesIQChat!!.senderId,
                                null,
                                null,
                                fragment.salesIQChat?.status == 7,
                                true,
                                ChatViewModel.MessageSyncType.Reconnection
                            )
                        }
                        fragment.chatViewModel.messages.value?.let { messages ->
                            fragment.updateMessages(messages)
                        }
                    } else {
                        fragment.chatViewHolder.connectingView.visibility = View.VISIBLE
                    }
                }
                message.equals("networkstatus", ignoreCase = true) -> {
                    // Refreshes the chat list first, then follows the same connectivity steps as
                    // "wmsconnect", but without resetting the connection state.
                    fragment.refreshChatList()
                    if (FontUtils.isConnected()) {
                        fragment.chatViewHolder.connectingView.visibility = View.GONE
                        // Only the chid is dereferenced with !!. The other fields are passed
                        // through safe calls and may be null.
                        if (fragment.salesIQChat?.visitorId.hasValue() || fragment.salesIQChat?.status == 7) {
                            fragment.chatViewModel.syncMessages(
                                fragment.salesIQChat?.conversationId,
                                fragment.salesIQChat?.visitorId,
                                fragment.salesIQChat!!.chid,
                                fragment.salesIQChat?.senderId,
                                null,
                                null,
                                fragment.salesIQChat?.status == 7,
                                true,
                                ChatViewModel.MessageSyncType.Reconnection
                            )
                        }
                        fragment.chatViewModel.messages.value?.let { messages ->
                            fragment.updateMessages(messages)
                        }
                    } else {
                        fragment.chatViewHolder.connectingView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * All chid reads in this class go through this method, so reloadChat and loadCurrentChat
     * return the same lookup by chid.
     */
    private fun fetchChat(chid: String?): SalesIQChat? = LiveChatUtil.getChatByChid(chid)

    /**
     * The only lookup by conversation id. It is called inside withContext(Dispatchers.IO).
     */
    private fun fetchChatByConversation(conversationId: String): SalesIQChat? =
        CursorUtility.getInstance().getChatByConversationId(conversationId)

    private fun reloadChat(chid: String?): SalesIQChat? = fetchChat(chid)

    /**
     * Takes the chid from the fragment's chat at call time, so a chat swapped in before this runs
     * decides which chat is read.
     */
    private fun loadCurrentChat(fragment: ChatFragment): SalesIQChat? = fetchChat(fragment.salesIQChat?.chid)
}
