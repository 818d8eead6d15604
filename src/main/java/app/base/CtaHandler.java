package app.base;

import com.cysalix.eka.base.model.CTA;

import org.json.JSONException;

/**
 * Implementations may throw JSONException, which callers must catch or declare.
 */
public interface CtaHandler {
   /**
    * Handles the given CTA.
    */
   void handleCta(CTA cta) throws JSONException;
}
