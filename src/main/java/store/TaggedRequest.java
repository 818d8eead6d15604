/*
 * A BaseRequest built from a tag and options that also carries one arbitrary request object.
 */
package store;

import model.RequestOptions;

import requests.BaseRequest;

public final class TaggedRequest extends BaseRequest {
    public final Object request;

    public TaggedRequest(String tag, RequestOptions options, Object request) {
        super(tag, options);
        this.request = request;
    }
}
