/*
 * Binds the freeze command, which the plugin description must declare, to its executor as soon as
 * this is constructed.
 */
package fr.raldaren.commands;

import fr.raldaren.RaldaRen;

public class CommandManager {

    private RaldaRen raldaRen;

    public CommandManager(RaldaRen raldaRen) {
        this.raldaRen = raldaRen;

        registerCommands();
    }

    public void registerCommands() {
        raldaRen.getCommand("freeze").setExecutor(new CommandFreeze(raldaRen));
    }
}
