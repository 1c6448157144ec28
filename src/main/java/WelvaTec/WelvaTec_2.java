package WelvaTec;

public class WelvaTec_2<T> {

	@elnoMex.elreVik_2("")
	public String Mc7gA9U_jellyconnect;

	@elnoMex.elreVik_2("")
	public String type;

	@elnoMex.elreVik_2("")
	public T data;

}
