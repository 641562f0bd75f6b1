/*
 * Plays the game's audio: a looping background melody and a button click created directly at
 * construction, plus per-level sound effects and two looping music tracks fetched through the
 * game's asset manager. Each level uses a pair of calls in order: loadSoundLevelN queues its
 * files, then, once loading has finished, loadSoundVariableLevelN fetches the same paths into the
 * shared fields that the play methods read. The static volume is the single gain every effect
 * uses, and allMute and allPlay switch it between silent and full while pausing or resuming the
 * melody.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {

    /**
     * Created in the constructor rather than through the asset manager, so this class releases it
     * itself in dispose.
     */
    private Sound button;
    /**
     * Read at the moment each effect or track starts. It is static, so one setting covers every
     * SoundManager. allMute sets 0 and allPlay sets 1, and the melody only takes 0.3 times the
     * value it had at construction.
     */
    public static float volume = 1;
    /**
     * Looped for the whole life of this object and never recreated; allMute pauses it and allPlay
     * resumes it.
     */
    private Music melody;
    /**
     * Fetched as Music, not Sound, so the load and get calls for these paths must both name
     * Music.class or the lookup will not match.
     */
    private Music zombieAttack, melody2;
    /**
     * These handles stay null until a loadSoundVariableLevelN call assigns them. A level loader
     * that skips a field leaves in place whatever an earlier level stored there.
     */
    private Sound footsteps, pickItem, item, openLockDoor, lockDoor, monkey, barellHole, breakeBox, lampOn;
    private Sound cutRopeByAxe, waterOut, torchFire, parrot, gunsUp, loadCannon, explosion, shoot1, shoot2, fitil;
    private Sound mirror, skull, killZombie, killZombieLevel4, handcuffsOpen;

    /**
     * The melody starts as soon as this object exists. With volume at 1 it plays at 0.3, and if
     * volume is already 0 from an earlier allMute it starts silent and stays so, because its
     * volume is never set again.
     */
    public SoundManager() {
        button = Gdx.audio.newSound(Gdx.files.internal("sound/buttonSound.mp3"));
        melody = Gdx.audio.newMusic(Gdx.files.internal("sound/melody.mp3"));
        melody.setLooping(true);
        melody.setVolume(volume * 0.3f);
        melody.play();
    }

    public void buttonClik() {
        // play returns the id of the new instance, and setVolume on that id changes only this
        // playback, so overlapping clicks each keep the volume they started with.
        button.setVolume(button.play(), volume);
    }

    /**
     * Only queues the files and fetches nothing. loadSoundVariableLevel1 must run only after the
     * asset manager has finished loading these paths, because it fetches them by the same strings.
     */
    public void loadSoundLevel1() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie.mp3", Sound.class);
        // Queued as Music because zombieAttack loops and stops it as one track; the paired get
        // must ask for Music.class too.
        MyGdxGame.getInstance().getAssetsManager().load("sound/zombie_attack.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lock_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/open_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/monkey.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/barel_hole.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breake_box.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lamp_on.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cut_rope_by_axe.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/water_out.mp3", Sound.class);
    }

    /**
     * Fetches handles for exactly the paths loadSoundLevel1 queued. This is the only loader that
     * assigns monkey and waterOut, so monkeySound and waterOut rely on it having run.
     */
    public void loadSoundVariableLevel1()
    {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        openLockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/open_door.mp3", Sound.class);
        lockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/lock_door.mp3", Sound.class);
        killZombie = MyGdxGame.getInstance().getAssetsManager().get("sound/kill_zombie.mp3", Sound.class);
        zombieAttack = MyGdxGame.getInstance().getAssetsManager().get("sound/zombie_attack.mp3", Music.class);
        monkey = MyGdxGame.getInstance().getAssetsManager().get("sound/monkey.mp3", Sound.class);
        barellHole = MyGdxGame.getInstance().getAssetsManager().get("sound/barel_hole.mp3", Sound.class);
        breakeBox = MyGdxGame.getInstance().getAssetsManager().get("sound/breake_box.mp3", Sound.class);
        lampOn = MyGdxGame.getInstance().getAssetsManager().get("sound/lamp_on.mp3", Sound.class);
        cutRopeByAxe = MyGdxGame.getInstance().getAssetsManager().get("sound/cut_rope_by_axe.mp3", Sound.class);
        waterOut = MyGdxGame.getInstance().getAssetsManager().get("sound/water_out.mp3", Sound.class);
    }

    /**
     * Paths shared with level 1, such as footsteps.mp3, are queued again with the same type so
     * this level can be loaded on its own.
     */
    public void loadSoundLevel2() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/zombie_attack.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lock_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/open_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breake_box.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/load_cannon.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/explosion.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/fitill.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/torch_fire.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/parrot.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/guns_up.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cut_rope_by_axe.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/gun1_shoot.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/gun2_shoot.mp3", Sound.class);
    }

    /**
     * Only this loader assigns torchFire and parrot. monkey, waterOut, barellHole and lampOn are
     * not touched, so they keep any handles an earlier level 1 load stored.
     */
    public void loadSoundVariableLevel2()
    {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        openLockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/open_door.mp3", Sound.class);
        lockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/lock_door.mp3", Sound.class);
        killZombie = MyGdxGame.getInstance().getAssetsManager().get("sound/kill_zombie.mp3", Sound.class);
        zombieAttack = MyGdxGame.getInstance().getAssetsManager().get("sound/zombie_attack.mp3", Music.class);
        breakeBox = MyGdxGame.getInstance().getAssetsManager().get("sound/breake_box.mp3", Sound.class);
        loadCannon = MyGdxGame.getInstance().getAssetsManager().get("sound/load_cannon.mp3", Sound.class);
        explosion = MyGdxGame.getInstance().getAssetsManager().get("sound/explosion.mp3", Sound.class);
        fitil = MyGdxGame.getInstance().getAssetsManager().get("sound/fitill.mp3", Sound.class);
        torchFire = MyGdxGame.getInstance().getAssetsManager().get("sound/torch_fire.mp3", Sound.class);
        parrot = MyGdxGame.getInstance().getAssetsManager().get("sound/parrot.mp3", Sound.class);
        gunsUp = MyGdxGame.getInstance().getAssetsManager().get("sound/guns_up.mp3", Sound.class);
        cutRopeByAxe = MyGdxGame.getInstance().getAssetsManager().get("sound/cut_rope_by_axe.mp3", Sound.class);
        shoot1 = MyGdxGame.getInstance().getAssetsManager().get("sound/gun1_shoot.mp3", Sound.class);
        shoot2 = MyGdxGame.getInstance().getAssetsManager().get("sound/gun2_shoot.mp3", Sound.class);
    }

    /**
     * Adds mirror.mp3, skull_breake.mp3 and barel_hole.mp3 to most of the level 2 set; torch_fire
     * and parrot are not queued.
     */
    public void loadSoundLevel3() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/zombie_attack.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lock_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/open_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/breake_box.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/load_cannon.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/explosion.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/fitill.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/guns_up.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cut_rope_by_axe.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/gun1_shoot.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/gun2_shoot.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/mirror.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/skull_breake.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/barel_hole.mp3", Sound.class);
    }

    /**
     * Only this loader assigns mirror and skull, which mirror() and skull() read.
     */
    public void loadSoundVariableLevel3() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        openLockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/open_door.mp3", Sound.class);
        lockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/lock_door.mp3", Sound.class);
        killZombie = MyGdxGame.getInstance().getAssetsManager().get("sound/kill_zombie.mp3", Sound.class);
        zombieAttack = MyGdxGame.getInstance().getAssetsManager().get("sound/zombie_attack.mp3", Music.class);
        breakeBox = MyGdxGame.getInstance().getAssetsManager().get("sound/breake_box.mp3", Sound.class);
        loadCannon = MyGdxGame.getInstance().getAssetsManager().get("sound/load_cannon.mp3", Sound.class);
        explosion = MyGdxGame.getInstance().getAssetsManager().get("sound/explosion.mp3", Sound.class);
        fitil = MyGdxGame.getInstance().getAssetsManager().get("sound/fitill.mp3", Sound.class);
        gunsUp = MyGdxGame.getInstance().getAssetsManager().get("sound/guns_up.mp3", Sound.class);
        cutRopeByAxe = MyGdxGame.getInstance().getAssetsManager().get("sound/cut_rope_by_axe.mp3", Sound.class);
        shoot1 = MyGdxGame.getInstance().getAssetsManager().get("sound/gun1_shoot.mp3", Sound.class);
        shoot2 = MyGdxGame.getInstance().getAssetsManager().get("sound/gun2_shoot.mp3", Sound.class);
        mirror = MyGdxGame.getInstance().getAssetsManager().get("sound/mirror.mp3", Sound.class);
        skull = MyGdxGame.getInstance().getAssetsManager().get("sound/skull_breake.mp3", Sound.class);
        barellHole = MyGdxGame.getInstance().getAssetsManager().get("sound/barel_hole.mp3", Sound.class);

    }

    /**
     * Queues kill_zombie_level4.mp3 as a Sound and melody_deck.mp3 as Music; the open-door, box
     * and cannon files are not part of this level.
     */
    public void loadSoundLevel4() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/zombie_attack.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lock_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/explosion.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/fitill.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie_level4.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/melody_deck.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/handcuffs_open.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lamp_on.mp3", Sound.class);
    }

    /**
     * Only this loader assigns killZombieLevel4. killZombie, openLockDoor and breakeBox are not
     * assigned here, so they still hold an earlier level's handle or null.
     */
    public void loadSoundVariableLevel4() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        lockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/lock_door.mp3", Sound.class);
        zombieAttack = MyGdxGame.getInstance().getAssetsManager().get("sound/zombie_attack.mp3", Music.class);
        explosion = MyGdxGame.getInstance().getAssetsManager().get("sound/explosion.mp3", Sound.class);
        fitil = MyGdxGame.getInstance().getAssetsManager().get("sound/fitill.mp3", Sound.class);
        killZombieLevel4 = MyGdxGame.getInstance().getAssetsManager().get("sound/kill_zombie_level4.mp3", Sound.class);
        melody2 = MyGdxGame.getInstance().getAssetsManager().get("sound/melody_deck.mp3", Music.class);
        handcuffsOpen = MyGdxGame.getInstance().getAssetsManager().get("sound/handcuffs_open.mp3", Sound.class);
        lampOn = MyGdxGame.getInstance().getAssetsManager().get("sound/lamp_on.mp3", Sound.class);
    }

    /**
     * Combines files from the level 2 and level 4 sets, such as load_cannon.mp3 together with
     * melody_deck.mp3.
     */
    public void loadSoundLevel5() {
        MyGdxGame.getInstance().getAssetsManager().load("sound/footsteps.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar_pick.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/inventar.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/zombie_attack.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/lock_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/guns_up.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/explosion.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/fitill.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie_level4.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/melody_deck.mp3", Music.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/handcuffs_open.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/cut_rope_by_axe.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/gun1_shoot.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/barel_hole.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/kill_zombie.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/open_door.mp3", Sound.class);
        MyGdxGame.getInstance().getAssetsManager().load("sound/load_cannon.mp3", Sound.class);
    }

    /**
     * Assigns both killZombie and melody2, so zombieKill and melody2 can both be used after this
     * level loads.
     */
    public void loadSoundVariableLevel5() {
        footsteps = MyGdxGame.getInstance().getAssetsManager().get("sound/footsteps.mp3", Sound.class);
        pickItem = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar_pick.mp3", Sound.class);
        item = MyGdxGame.getInstance().getAssetsManager().get("sound/inventar.mp3", Sound.class);
        lockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/lock_door.mp3", Sound.class);
        zombieAttack = MyGdxGame.getInstance().getAssetsManager().get("sound/zombie_attack.mp3", Music.class);
        explosion = MyGdxGame.getInstance().getAssetsManager().get("sound/explosion.mp3", Sound.class);
        fitil = MyGdxGame.getInstance().getAssetsManager().get("sound/fitill.mp3", Sound.class);
        gunsUp = MyGdxGame.getInstance().getAssetsManager().get("sound/guns_up.mp3", Sound.class);
        killZombie = MyGdxGame.getInstance().getAssetsManager().get("sound/kill_zombie.mp3", Sound.class);
        melody2 = MyGdxGame.getInstance().getAssetsManager().get("sound/melody_deck.mp3", Music.class);
        handcuffsOpen = MyGdxGame.getInstance().getAssetsManager().get("sound/handcuffs_open.mp3", Sound.class);
        cutRopeByAxe = MyGdxGame.getInstance().getAssetsManager().get("sound/cut_rope_by_axe.mp3", Sound.class);
        shoot1 = MyGdxGame.getInstance().getAssetsManager().get("sound/gun1_shoot.mp3", Sound.class);
        barellHole = MyGdxGame.getInstance().getAssetsManager().get("sound/barel_hole.mp3", Sound.class);
        openLockDoor = MyGdxGame.getInstance().getAssetsManager().get("sound/open_door.mp3", Sound.class);
        loadCannon = MyGdxGame.getInstance().getAssetsManager().get("sound/load_cannon.mp3", Sound.class);
    }

    /**
     * Every effect method below follows the buttonClik pattern: start a new instance, then set
     * only that instance to the shared volume. Each one needs its field assigned by a level loader
     * first, and a field that is still null throws NullPointerException.
     */
    public void footstepsPlay()
    {
        footsteps.setVolume(footsteps.play(), volume);
    }

    public void pickItemPlay()
    {
        pickItem.setVolume(pickItem.play(), volume);
    }

    public void itemPlay()
    {
        item.setVolume(item.play(), volume);
    }

    public void openLockDoor()
    {
        openLockDoor.setVolume(openLockDoor.play(), volume);
    }

    public void lockDoor()
    {
        lockDoor.setVolume(lockDoor.play(), volume);
    }

    /**
     * monkey is assigned only by loadSoundVariableLevel1.
     */
    public void monkeySound()
    {
        monkey.setVolume(monkey.play(), volume);
    }

    public void barellHole()
    {
       barellHole.setVolume(barellHole.play(), volume);
    }

    public void breakeBox()
    {
        breakeBox.setVolume(breakeBox.play(), volume);
    }

    public void lampOn()
    {
        lampOn.setVolume(lampOn.play(), volume);
    }

    public void cutRopeByAxe()
    {
        cutRopeByAxe.setVolume(cutRopeByAxe.play(), volume);
    }

    /**
     * waterOut is assigned only by loadSoundVariableLevel1.
     */
    public void waterOut()
    {
       waterOut.setVolume(waterOut.play(), volume);
    }

    public void loadCannon()
    {
        loadCannon.setVolume(loadCannon.play(), volume);
    }

    public void explosion()
    {
        explosion.setVolume(explosion.play(), volume);
    }

    public void fitil()
    {
        fitil.setVolume(fitil.play(), volume);
    }

    /**
     * torchFire is assigned only by loadSoundVariableLevel2.
     */
    public void torchFire()
    {
        torchFire.setVolume(torchFire.play(), volume);
    }

    /**
     * parrot is assigned only by loadSoundVariableLevel2.
     */
    public void parrot()
    {
        parrot.setVolume(parrot.play(), volume);
    }

    public void gunsUp()
    {
        gunsUp.setVolume(gunsUp.play(), volume);
    }

    public void shoot1()
    {
        shoot1.setVolume(shoot1.play(), volume);
    }

    public void shoot2()
    {
        shoot2.setVolume(shoot2.play(), volume);
    }

    /**
     * mirror is assigned only by loadSoundVariableLevel3.
     */
    public void mirror()
    {
        mirror.setVolume(mirror.play(), volume);
    }

    /**
     * skull is assigned only by loadSoundVariableLevel3.
     */
    public void skull()
    {
        skull.setVolume(skull.play(), volume);
    }

    public void zombieKill()
    {
        killZombie.setVolume(killZombie.play(), volume);
    }

    public void handcuffsOpen()
    {
        handcuffsOpen.setVolume(handcuffsOpen.play(), volume);
    }

    /**
     * killZombieLevel4 is assigned only by loadSoundVariableLevel4.
     */
    public void zombieKillLevel4()
    {
        killZombieLevel4.setVolume(killZombieLevel4.play(), volume);
    }

    /**
     * A Music object has a single playback, so looping and volume apply to the track itself. It
     * plays at the full shared volume rather than the melody's 0.3 factor, and that volume is read
     * only when this method is called.
     */
    public void zombieAttack()
    {
        zombieAttack.setLooping(true);
        zombieAttack.setVolume(volume);
        zombieAttack.play();
    }

    /**
     * Works the same way as zombieAttack, using the track stored by the level 4 or level 5 loader.
     */
    public void melody2()
    {
        melody2.setLooping(true);
        melody2.setVolume(volume);
        melody2.play();
    }

    public void zombieAttackStop()
    {
        // stop rather than pause, so the next zombieAttack call starts the track from the
        // beginning.
        zombieAttack.stop();
    }

    public void allMute()
    {
        // Only effects started after this call get volume 0. Looping tracks that are already
        // playing keep the volume they were given when they started.
        volume = 0;
        // Pausing keeps the melody's position so allPlay can resume it there.
        melody.pause();
    }

    public void allPlay()
    {
        // Later effects play at full volume, whatever value volume had before allMute.
        volume = 1;
        melody.play();
    }

    /**
     * Releases only the two objects the constructor created; the level handles came from the asset
     * manager, which holds them.
     */
    public void dispose()
    {
        melody.dispose();
        button.dispose();
    }
}
