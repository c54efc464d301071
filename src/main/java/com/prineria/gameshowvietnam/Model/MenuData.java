/*
 * Menu entry of id, name, seen count and image, set once through the constructor and read back by
 * SQLDatabase when caching menus.
 */
package com.prineria.gameshowvietnam.Model;

public class MenuData {
    public int getId() {
        return id;
    }

    public int getSeen() {
        return seen;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    private int id;
    private int seen;
    private String name;
    private String image;

    /**
     * Arguments come in the order id, name, seen, image, which differs from field order;
     * SQLDatabase.searchMenus passes the stored menu_id as id.
     */
    public  MenuData(int id,String name,int seen,String image)
    {
        this.id = id;
        this.seen = seen;
        this.name = name;
        this.image = image;
    }



}
