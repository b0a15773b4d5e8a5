// Stand-in for Identity of the Zendesk SDK (not served here): who the support requests are from.
package zendesk.core;

public interface Identity {
}
