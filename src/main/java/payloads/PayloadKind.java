/*
 * Four distinct stateless markers; with no equals override, kinds are told apart only by identity.
 */
package payloads;

public final class PayloadKind {
    public static final PayloadKind primary = new PayloadKind();
    public static final PayloadKind secondary = new PayloadKind();
    public static final PayloadKind tertiary = new PayloadKind();
    public static final PayloadKind quaternary = new PayloadKind();
}
