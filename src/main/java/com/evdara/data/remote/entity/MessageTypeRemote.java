/*
 * One message: id, body, a list of annotations and a sent-at text.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class MessageTypeRemote {

	public Integer id;
	public MessageBodyRemote body;
	public List<MessageAnnotationRemote> annotations;
	public String sent_at_in_words;
}
