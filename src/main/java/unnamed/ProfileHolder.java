package unnamed;

public class ProfileHolder{
    public InfoRowItem profile = new InfoRowItem();
    public ProfileHolder(String value, String label, String hint){
        profile.setValue(value);
        profile.setHint(hint);
        profile.setLabel(label);
    }
}
