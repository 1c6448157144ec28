/*
 * An envelope with an untyped payload and one extra, untagged string field.
 */
package WelvaTec;

public class ReceivedEnvelope extends Envelope<Object> {

	public String eU9mFC6_jellyconnect;

}
