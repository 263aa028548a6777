/*
 * Wraps an email string as Optional<Answer>: null or a zero-length string gives absent, and any
 * other value, even whitespace, is wrapped unchanged.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Answer;
import com.evdara.model.Optional;

public class EmailMapper {

    public Optional<Answer> toEmail(String email) {
        Optional<Answer> result;
        if (email == null || email.isEmpty()) {
            result = Optional.absent();
        } else {
            result = Optional.of(Answer.create(email));
        }
        return result;
    }

}
