/*
 * Maps a paginated connection-messages response into a Holder of Message list and page range.
 * MessageListMapper handles the messages and PaginationMapper handles the pagination block.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import com.evdara.data.remote.entity.ConnectionMessagesPaginatedRemote;
import com.evdara.model.Holder;
import com.evdara.model.Message;
import com.evdara.model.PageRange;

import java.util.List;

public class ConnectionMessagesMapper {

    private final MessageListMapper messageDataMapper;

    private final PaginationMapper paginationMapper;

    public ConnectionMessagesMapper(MessageListMapper messageDataMapper, PaginationMapper paginationMapper) {
        this.messageDataMapper = messageDataMapper;
        this.paginationMapper = paginationMapper;
    }

    public Holder<List<Message>> toConnectionMessages(ConnectionMessagesPaginatedRemote messagesRemote) {
        // Only the response and its data block are null-checked. A null messages list or null
        // pagination is handed to the delegate mappers unchanged.
        if (messagesRemote != null && messagesRemote.data != null) {
            List<Message> messages = messageDataMapper.toMessages(messagesRemote.data.messages);
            PageRange pagination = paginationMapper.toPagination(messagesRemote.pagination);
            return Holder.of(messages, pagination);
        } else {
            return Holder.empty();
        }
    }
}
