/*
 * A generic reply shape: a type string and a payload of type T, plus one more string field, each
 * tagged with FieldName.
 */
package WelvaTec;

public class Envelope<T> {

	@elnoMex.FieldName("")
	public String Mc7gA9U_jellyconnect;

	@elnoMex.FieldName("")
	public String type;

	@elnoMex.FieldName("")
	public T data;

}
