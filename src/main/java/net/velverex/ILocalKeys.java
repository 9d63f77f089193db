package net.velverex;

public interface ILocalKeys {

}
